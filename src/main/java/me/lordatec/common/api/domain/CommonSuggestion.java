/*
 * Serializable record of one submitted suggestion with its type, content, status, processing
 * reply, read flag and times.
 */
package me.lordatec.common.api.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class CommonSuggestion implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4531248884128246507L;

    @AutoJavadoc(desc = "", name = "意见反馈ID")
    private String suggestionId;

    @AutoJavadoc(desc = "", name = "意见类型编码")
    private String suggestionTypeCode;

    @AutoJavadoc(desc = "", name = "意见类型名称")
    private String suggestionTypeName;

    @AutoJavadoc(desc = "", name = "意见内容")
    private String suggestionContent;

    /**
     * Held as free text; its annotation lists NEW, PROCESSING and PROCESSED, but nothing here
     * checks the value.
     */
    @AutoJavadoc(desc = "建议状态：NEW：新建议；PROCESSING：处理中；PROCESSED：处理完成，暂做预留", name = "意见状态")
    private String suggestionStatus;

    @AutoJavadoc(desc = "", name = "反馈内容")
    private String processedContent;

    /**
     * A primitive, so a new instance starts as false, which the annotation reads as unread.
     */
    @AutoJavadoc(desc = "true为已读，false为未读", name = "阅读状态")
    private boolean isread;

    /**
     * Times are kept as plain strings; no format is parsed or checked here.
     */
    @AutoJavadoc(desc = "", name = "发布意见时间")
    private String suggestTime;

    @AutoJavadoc(desc = "", name = "反馈意见时间")
    private String processeTime;

    public String getSuggestionId() {
        return (suggestionId);
    }

    public void setSuggestionId(String suggestionId) {
        this.suggestionId = suggestionId;
    }

    public String getSuggestionTypeCode() {
        return (suggestionTypeCode);
    }

    public void setSuggestionTypeCode(String suggestionTypeCode) {
        this.suggestionTypeCode = suggestionTypeCode;
    }

    public String getSuggestionTypeName() {
        return (suggestionTypeName);
    }

    public void setSuggestionTypeName(String suggestionTypeName) {
        this.suggestionTypeName = suggestionTypeName;
    }

    public String getSuggestionContent() {
        return (suggestionContent);
    }

    public void setSuggestionContent(String suggestionContent) {
        this.suggestionContent = suggestionContent;
    }

    public String getSuggestionStatus() {
        return (suggestionStatus);
    }

    public void setSuggestionStatus(String suggestionStatus) {
        this.suggestionStatus = suggestionStatus;
    }

    public String getProcessedContent() {
        return (processedContent);
    }

    public void setProcessedContent(String processedContent) {
        this.processedContent = processedContent;
    }

    /**
     * The accessor pair is named isIsread/setIsread, so bean-based mappers see the property as
     * isread.
     */
    public boolean isIsread() {
        return isread;
    }

    public void setIsread(boolean isread) {
        this.isread = isread;
    }

    public String getSuggestTime() {
        return suggestTime;
    }

    public void setSuggestTime(String suggestTime) {
        this.suggestTime = suggestTime;
    }

    public String getProcesseTime() {
        return processeTime;
    }

    public void setProcesseTime(String processeTime) {
        this.processeTime = processeTime;
    }
}
