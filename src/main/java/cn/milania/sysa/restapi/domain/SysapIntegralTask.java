/*
 * Holds one points task as a plain serializable value object that other code fills and reads; it
 * performs no checks or conversions of its own. Every setter stores its argument as given and
 * returns this, so a task can be built in one chained expression such as new
 * SysapIntegralTask().setTaskId(id).setSortOrder(1). Times and status travel as raw strings, so
 * any format or parsing rule lives with the code that sets them.
 */
package cn.milania.sysa.restapi.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class SysapIntegralTask implements Serializable {
	/**
	 * Fixed stream version; changing it makes previously serialized tasks fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long	serialVersionUID	= 2408708021640190516L;

	@AutoJavadoc(desc = "", name = "积分任务Id")
	private String				taskId;

	@AutoJavadoc(desc = "", name = "任务名称")
	private String				taskName;

	@AutoJavadoc(desc = "", name = "key")
	private String				taskKey;

	@AutoJavadoc(desc = "", name = "类型")
	private String				taskType;

	/**
	 * Boxed Integer, so null stands for an unset amount; a caller that unboxes it into an int
	 * throws NullPointerException when it is null.
	 */
	@AutoJavadoc(desc = "", name = "可获得积分")
	private Integer				availableIntegral;

	/**
	 * Start, end and finish times are plain strings with no format enforced here; comparing them
	 * as strings only orders them correctly if every writer uses the same fixed-width layout.
	 */
	@AutoJavadoc(desc = "", name = "开始时间")
	private String				startDateTime;

	@AutoJavadoc(desc = "", name = "结束时间")
	private String				endDateTime;

	@AutoJavadoc(desc = "", name = "任务状态")
	private String				taskStatus;

	@AutoJavadoc(desc = "", name = "说明")
	private String				taskExplain;

	@AutoJavadoc(desc = "", name = "详情")
	private String				taskDetail;

	/**
	 * Boxed like availableIntegral, so an unset sort order is null rather than 0.
	 */
	@AutoJavadoc(desc = "", name = "排序")
	private Integer				sortOrder;

	@AutoJavadoc(desc = "", name = "完成时间")
	private String				finishDateTime;

	public Integer getSortOrder() {
		return sortOrder;
	}

	public SysapIntegralTask setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
		return this;
	}

	public String getFinishDateTime() {
		return finishDateTime;
	}

	public SysapIntegralTask setFinishDateTime(String finishDateTime) {
		this.finishDateTime = finishDateTime;
		return this;
	}

	public String getTaskId() {
		return taskId;
	}

	public SysapIntegralTask setTaskId(String taskId) {
		this.taskId = taskId;
		return this;
	}

	public String getTaskName() {
		return taskName;
	}

	public SysapIntegralTask setTaskName(String taskName) {
		this.taskName = taskName;
		return this;
	}

	public String getTaskKey() {
		return taskKey;
	}

	public SysapIntegralTask setTaskKey(String taskKey) {
		this.taskKey = taskKey;
		return this;
	}

	public String getTaskType() {
		return taskType;
	}

	public SysapIntegralTask setTaskType(String taskType) {
		this.taskType = taskType;
		return this;
	}

	public Integer getAvailableIntegral() {
		return availableIntegral;
	}

	public SysapIntegralTask setAvailableIntegral(Integer availableIntegral) {
		this.availableIntegral = availableIntegral;
		return this;
	}

	public String getStartDateTime() {
		return startDateTime;
	}

	public SysapIntegralTask setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
		return this;
	}

	public String getEndDateTime() {
		return endDateTime;
	}

	public SysapIntegralTask setEndDateTime(String endDateTime) {
		this.endDateTime = endDateTime;
		return this;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public SysapIntegralTask setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
		return this;
	}

	public String getTaskExplain() {
		return taskExplain;
	}

	public SysapIntegralTask setTaskExplain(String taskExplain) {
		this.taskExplain = taskExplain;
		return this;
	}

	public String getTaskDetail() {
		return taskDetail;
	}

	public SysapIntegralTask setTaskDetail(String taskDetail) {
		this.taskDetail = taskDetail;
		return this;
	}

}
