package me.lordatec.common.api.client;

/**
 * 结果
 */
public interface CommonResult<R> {
    /**
     * 调用前执行
     *
     * @return boolean
     */
    boolean onBefore();

    /**
     * 调用后执行
     */
    void onAfter();

    /**
     * 处理错误
     *
     * @param throwable the throwable
     */
    void onError(Throwable throwable);

    /**
     * 结果返回
     *
     * @param r the r
     */
    void onResult(R r) throws Throwable;
}
