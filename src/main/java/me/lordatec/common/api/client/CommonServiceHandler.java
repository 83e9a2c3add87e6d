/*
 * Turns a client service interface into a proxy whose calls run asynchronously against a common
 * service object. serviceOf builds the proxy, and the constructor reads @TargetCommonApi from the
 * interface and obtains the matching common service once. Each call drops its trailing
 * CommonResult argument and looks up a same-named method with the remaining parameter types on the
 * target class. It runs that method on a shared thread pool and posts the result or error back
 * through one shared Handler, with onAfter following onResult or onError.
 */
package me.lordatec.common.api.client;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Proxies a client service interface onto the common API service named by {@link TargetCommonApi}.
 * The last argument of every call is the {@link CommonResult} callback; the call runs on a worker
 * thread and the callback is invoked on the handler thread.
 */
public class CommonServiceHandler implements InvocationHandler {

    /**
     * Shared by every proxy; the pool size is twice the processor count, e.g. 8 threads on 4
     * cores.
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
    /**
     * The no-argument Handler binds to the looper of the thread that initializes this class, so
     * all callbacks run on that thread.
     */
    private static final android.os.Handler HANDLER = new android.os.Handler();

    public static <S> S serviceOf(Class<S> targetService) {
        CommonServiceHandler handler = new CommonServiceHandler(targetService);

        S service = (S) Proxy.newProxyInstance(targetService.getClassLoader(), new
                Class[]{targetService}, handler);
        return (service);
    }

    private final Class<?> commonServiceClass;
    private final Object commonService;

    private CommonServiceHandler(Class<?> targetService) {
        // The interface must carry @TargetCommonApi, since getAnnotation returns null otherwise.
        commonServiceClass = targetService.getAnnotation(TargetCommonApi.class).value();
        commonService = CommonApiServiceHandler.serviceOf(commonServiceClass);
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        // Object methods are not forwarded: equals compares proxy identity, and the rest run on
        // this handler instance.
        if (method.getDeclaringClass() == Object.class) {
            if ("equals".equals(method.getName()))
                return (proxy == args[0]);
            return method.invoke(this, args);
        }
        // Every forwarded method must take its CommonResult as its last parameter.
        final CommonResult<Object> commonResult = (CommonResult<Object>) args[args.length - 1];
        // Returning false from onBefore cancels the call; neither onError nor onAfter then runs.
        if (!commonResult.onBefore())
            return (null);

        EXECUTOR_SERVICE.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    runImpl(method, args);
                } catch (InvocationTargetException e) {
                    // Reports the exception thrown by the target method itself, unwrapped from the
                    // reflection wrapper.
                    HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            commonResult.onError(e.getTargetException());
                            commonResult.onAfter();
                        }
                    });
                } catch (final Exception e) {
                    // Lookup and access failures, such as no matching method, arrive here as they
                    // are.
                    Log.e("", "EXECUTOR_SERVICE.run", e);
                    HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            commonResult.onError(e);
                            commonResult.onAfter();
                        }
                    });
                }
            }

            // Calls the same-named method of the common service, leaving out the trailing callback argument
            protected void runImpl(final Method method, Object[] args) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
                String methodName = method.getName();
                // For foo(String, int, CommonResult) called with three arguments, this looks up
                // foo(String, int).
                int realParmCount = args.length - 1;
                Class[] realParmTypes = new Class[realParmCount];
                System.arraycopy(method.getParameterTypes(), 0, realParmTypes, 0, realParmTypes.length);
                // getDeclaredMethod sees only methods declared on that class itself, not inherited
                // ones.
                final Method realMethod = commonServiceClass.getDeclaredMethod(methodName, realParmTypes);
                realMethod.setAccessible(true);
                Object[] realArgs = new Object[realParmTypes.length];
                System.arraycopy(args, 0, realArgs, 0, realArgs.length);
                final Object result = realMethod.invoke(commonService, realArgs);
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // An exception thrown by onResult is logged and passed to onError;
                            // onAfter runs either way.
                            commonResult.onResult(result);
                        } catch (Throwable e) {
                            Log.e(commonResult.getClass().getName(), method.toString(), e);
                            commonResult.onError(e);
                        }
                        commonResult.onAfter();
                    }
                });
            }
        });

        // Returns before the work finishes; the outcome is delivered only through the callback.
        return (null);
    }
}
