/*
 * Turns calls on a service interface into blocking HTTP requests. serviceOf wraps the interface in
 * a dynamic proxy, and invoke asks parseMethod to build the request from Spring RequestMapping,
 * PathVariable, RequestParam and RequestBody annotations. It then adds client headers taken from
 * CommonClient, executes the request with a fresh DefaultHttpClient and decodes the JSON reply
 * with Gson into the method's generic return type. Parameters without those annotations are
 * flattened field by field into the query string by addRequestParam. The shared date format is
 * locked around every use because SimpleDateFormat keeps mutable internal state.
 */
package me.lordatec.common.api.client;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.lordatec.core.controller.ControllerResult;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpTrace;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * a handler to invoke service api
 */
public class CommonApiServiceHandler implements InvocationHandler {
    /**
     * Dates travel as "yyyy-MM-dd HH:mm:ss" in the device's default locale; this single static
     * instance is shared by all threads and handlers.
     */
    private static final SimpleDateFormat SHORT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.getDefault());

    /**
     * Registered on the response Gson in invoke, so Date fields are read from, and written as, the
     * pattern above instead of Gson's default date form.
     */
    private static final TypeAdapter<Date> DATE_AS_STRING_ADAPTER = new TypeAdapter<Date>() {
        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            // A null Date is written as JSON null rather than being formatted.
            if (value == null) {
                out.nullValue();
            } else {
                synchronized (SHORT_DATE_FORMAT) {
                    out.value(SHORT_DATE_FORMAT.format(value));
                }
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            // Accepts only JSON null or a string: a string that does not match the pattern
            // surfaces as an IOException wrapping the ParseException, and any other token, such as
            // a number, surfaces as an IllegalStateException.
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                case STRING:
                    String source = in.nextString();

                    try {
                        synchronized (SHORT_DATE_FORMAT) {
                            return SHORT_DATE_FORMAT.parse(source);
                        }
                    } catch (ParseException e) {
                        throw new IOException(e);
                    }

                default:
                    throw new IllegalStateException(
                            "Expected NULL or STRING but was " + in.peek());
            }
        }
    };

    /**
     * Used for the client's content charset, for form and JSON entities, and for decoding the
     * response; the only constructor fixes it to UTF-8.
     */
    private final String charset;

    public CommonApiServiceHandler() {
        this.charset = "UTF-8";
    }

    /**
     * get the service client instance of api interface
     *
     * @param intf the interface class of a service
     * @return a proxy implementing the interface
     */
    public static <I> I serviceOf(Class<I> intf) {
        // Each proxy gets its own handler; it is created with the interface's class loader and
        // implements only that one interface.
        return intf.cast(Proxy.newProxyInstance(intf.getClassLoader(), new Class[]{intf}, new CommonApiServiceHandler()));
    }

    @Override
    public Object invoke(Object object, Method method, Object[] params) throws Throwable {
        // Object methods are not HTTP calls. equals compares proxy identity, hashCode uses the
        // identity hash, and anything else, such as toString, runs on this handler rather than the
        // proxy, so invoke is not re-entered.
        if (method.getDeclaringClass() == Object.class) {
            if ("equals".equals(method.getName())) {
                return object == params[0];
            }
            if ("hashCode".equals(method.getName())) {
                return System.identityHashCode(object);
            }
            return method.invoke(this, params);
        }
        HttpRequestBase request = parseMethod(method, params);
        request.addHeader("Accept", "application/json");
        request.addHeader("Terminal-Agent", "Android");
        request.addHeader("Package-Name", CommonClient.getInstance().getPackageName());
        request.addHeader("Version-Code", String.valueOf(CommonClient.getInstance().getVersionCode()));
        request.addHeader("Version-Name", CommonClient.getInstance().getVersionName());
        // Session and user headers are sent only once CommonClient reports authentication; before
        // that, requests carry just the app headers.
        if (CommonClient.getInstance().hasAuthenticated()) {
            request.addHeader("Authentication", CommonClient.getInstance().getSessionId());
            request.addHeader("Login-UserId", CommonClient.getInstance().getUserId());
        }
        // A new client per call, shut down in the outer finally, so no connection is reused across
        // calls; the timeouts are in milliseconds, giving 10 s to connect and 20 s per socket
        // read.
        HttpClient httpClient = new DefaultHttpClient();
        httpClient.getParams().setParameter("http.protocol.content-charset", charset);
        httpClient.getParams().setParameter("http.connection.timeout", 10 * 1000);
        httpClient.getParams().setParameter("http.socket.timeout", 20 * 1000);
        try {
            HttpResponse response = httpClient.execute(request);
            // Any status other than 200, even another 2xx, skips parsing. A ControllerResult
            // holding the code and a message prefixed with it, such as "[500]…", is returned
            // instead, which only fits methods whose declared return type can hold a
            // ControllerResult.
            if (response.getStatusLine().getStatusCode() != 200) {
                return new ControllerResult<Object>(response.getStatusLine()
                        .getStatusCode(),
                        "[" + response.getStatusLine().getStatusCode() + "]网络不给力呀！");
            }
            HttpEntity httpEntity = response.getEntity();
            // A response without an entity or content stream yields null to the caller.
            if (httpEntity == null) return null;
            InputStream is = httpEntity.getContent();
            if (is == null) {
                return null;
            }
            try {
                // readLine drops line breaks and they are not re-added; in JSON, raw newlines
                // occur only as whitespace between tokens, so the parsed value is unchanged.
                BufferedReader sin = new BufferedReader(new InputStreamReader(
                        is, charset));
                StringBuilder json = new StringBuilder();
                String line;
                while ((line = sin.readLine()) != null) {
                    json.append(line);
                }
                String reponse = json.toString();
                Log.i("reponse",reponse);
                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapter(Date.class, DATE_AS_STRING_ADAPTER);
                builder.create();
                Gson gson = builder.create();
                // Parsing against the generic return type keeps type arguments, so a
                // ControllerResult<CommonLoginResult> gets its nested payload typed rather than
                // left as maps.
                return gson.fromJson(json.toString(), method.getGenericReturnType());
            } finally {
                // Runs even when reading or parsing throws, closing the stream and then releasing
                // the entity.
                is.close();
                httpEntity.consumeContent();
            }
        } finally {
            // Reached on every path, including the early non-200 return and thrown exceptions.
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * The URL is the app base URL, plus the first value of any class-level RequestMapping, plus
     * the first value of the method-level one. For example, base "B", class "/user" and method
     * "/{id}/info" give "B/user/{id}/info". The verb is the first entry of the method mapping's
     * method(), so that mapping must be present with at least one value and one method.
     */
    private HttpRequestBase parseMethod(Method method, Object[] params) throws UnsupportedEncodingException {
        RequestMapping clazzMapping = method.getDeclaringClass().getAnnotation(RequestMapping.class);
        RequestMapping methodMapping = method.getAnnotation(RequestMapping.class);
        StringBuilder uri = new StringBuilder(CommonClient.getInstance().getAppUrl());
        RequestMethod methodName = methodMapping.method()[0];
        if (clazzMapping != null) {
            uri.append(clazzMapping.value()[0]);
        }
        uri.append(methodMapping.value()[0]);

        // analysis args
        Annotation[][] paramAnnotations = method.getParameterAnnotations();
        List<BasicNameValuePair> postValues = new ArrayList<BasicNameValuePair>();
        String jsonBody = null;
        for (int i = 0; i < paramAnnotations.length; i++) {
            // Stays true only if the parameter carries none of the three Spring annotations
            // handled below.
            boolean plainParam = true;
            for (Annotation annotation : paramAnnotations[i]) {
                if (annotation instanceof PathVariable) {
                    plainParam = false;
                    PathVariable var = (PathVariable) annotation;
                    // A null path value is rejected before the placeholder is looked up.
                    if (params[i] == null) {
                        throw new NullPointerException("PathVariable[" + i + "][" + var.value() + "] is required");
                    }
                    String seg = "{" + var.value() + "}";
                    int pos = uri.indexOf(seg);
                    // Only the first "{name}" occurrence is replaced, and the value is inserted
                    // through its toString without URL encoding.
                    if (pos <= 0) {
                        throw new IllegalArgumentException("PathVariable[" + i + "][" + var.value() + "] is unknown in url");
                    }
                    if (method.getParameterTypes()[i].isArray()) {
                        // Arrays become a comma list. String[]{"a","b"} wrapped in Object[] gives
                        // "[[a, b]]" from deepToString, and stripping brackets and whitespace
                        // leaves "a,b"; spaces inside elements are stripped too, so "x y" becomes
                        // "xy".
                        params[i] = Arrays.deepToString(new Object[]{params[i]}).replaceAll("[\\[\\]\\s]", "");
                    }
                    uri.delete(pos, pos + seg.length());
                    uri.insert(pos, params[i]);
                } else if (annotation instanceof RequestParam) {
                    plainParam = false;
                    RequestParam var = (RequestParam) annotation;
                    if (params[i] == null) {
                        if (var.required()) {
                            throw new NullPointerException("RequestParam[" + i + "][" + var.value() + "] is required");
                        } else {
                            // Skips an absent optional value; plainParam is already false, so the
                            // parameter is not flattened either.
                            continue;
                        }
                    }
                    switch (methodName) {
                        case POST:
                            // For POST, the pair is collected as a form field and only reaches the
                            // request body further down.
                            postValues.add(new BasicNameValuePair(var.value(), String.valueOf(params[i])));
                            break;
                        case GET:
                        case HEAD:
                        case TRACE:
                        case OPTIONS:
                        case PUT:
                        case DELETE:
                            // Other verbs append name=value to the query, using '?' first and '&'
                            // afterwards, with only the value URL-encoded. For example, page=2
                            // then size=10 on "B/list" gives "B/list?page=2&size=10".
                            uri.append(uri.indexOf("?") > 0 ? '&' : '?');
                            uri.append(var.value());
                            uri.append('=');
                            uri.append(URLEncoder.encode(String.valueOf(params[i]), "UTF-8"));
                            break;
                        default:
                            throw new IllegalArgumentException("unknown method [" + methodName + "]");
                    }
                } else if (annotation instanceof RequestBody) {
                    plainParam = false;
                    RequestBody var = (RequestBody) annotation;
                    if (var.required() && params[i] == null) {
                        throw new NullPointerException("for required parameter RequestBody[" + method.toString() + "][" + i + "]");
                    }
                    if (params[i] != null) {
                        // Serialized with a plain Gson that lacks the date adapter, so Dates in
                        // bodies use Gson's default form; if several parameters carry RequestBody,
                        // the last non-null one wins.
                        jsonBody = new Gson().toJson(params[i]);
                    }
                }
            }
            if (plainParam) {
                // Unannotated parameters contribute their non-null fields to the query string.
                addRequestParam(uri, method.getParameterTypes()[i], params[i]);
            }
        }
        String url = uri.toString();
        Log.i("uri",url);
        HttpEntityEnclosingRequestBase request;
        // GET, DELETE, HEAD, OPTIONS and TRACE return at once without an entity, so only POST and
        // PUT go on to receive a body; PUT never has form fields, since postValues is filled for
        // POST only.
        switch (methodName) {
            case POST: {
                request = new HttpPost(url);
                break;
            }
            case GET: {
                return new HttpGet(url);
            }
            case PUT: {
                request = new HttpPut(url);
                break;
            }
            case DELETE: {
                return new HttpDelete(url);
            }
            case HEAD: {
                return new HttpHead(url);
            }
            case OPTIONS: {
                return new HttpOptions(url);
            }
            case TRACE: {
                return new HttpTrace(url);
            }
            default:
                throw new IllegalArgumentException("unknown request method [" + methodName + "]");
        }

        //add postValues to entity
        if (jsonBody == null) {
            // Form fields are used only when there is no JSON body; a POST with neither gets no
            // entity and no Content-Type.
            if (!postValues.isEmpty()) {
                request.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
                request.setEntity(new UrlEncodedFormEntity(postValues, charset));
            }
        } else {
            // A JSON body replaces any collected form fields, which are then not sent.
            request.setHeader("Content-Type", "application/json; charset=" + charset);
            request.setEntity(new StringEntity(jsonBody, charset));
        }
        return request;
    }

    /**
     * add request param to url
     *
     * @param urlBuilder  the url builder
     * @param objectClazz the object clazz
     * @param object      the object
     */
    private void addRequestParam(StringBuilder urlBuilder, Class<?> objectClazz, Object object) {
        // A null argument adds nothing to the URL.
        if (object == null) {
            return;
        }
        try {
            // Walks from the declared parameter type up to Object, so fields that exist only in a
            // runtime subclass are not sent. Each non-static, non-null field is appended as
            // name=encoded value; for example, page=1 and size=null on "B/list" give
            // "B/list?page=1".
            while (!Object.class.equals(objectClazz)) {
                for (Field field : objectClazz.getDeclaredFields()) {
                    // Makes private fields readable through reflection.
                    field.setAccessible(true);
                    if (!Modifier.isStatic(field.getModifiers())) {
                        Object value = field.get(object);
                        if (value != null) {
                            urlBuilder.append(urlBuilder.indexOf("?") > 0 ? '&' : '?');
                            urlBuilder.append(field.getName());
                            urlBuilder.append('=');
                            urlBuilder.append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
                        }
                    }
                }
                objectClazz = objectClazz.getSuperclass();
            }
        } catch (IllegalAccessException | UnsupportedEncodingException e) {
            // Reflection or encoding failures are rethrown unchecked, which aborts building the
            // request.
            throw new IllegalArgumentException(e);
        }
    }
}
