/*
 * Implements every method of a callback interface with a proxy that appends "name argumentsJSON"
 * to this list and returns null. That suits callbacks whose methods return void. A call with no
 * arguments is recorded as "name null" and a single null argument as "name [null]". HTML escaping
 * is off, so an & in a token stays as written.
 */
package com.sum.wsdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

/** Records each call on the callbacks it makes, as "method [arguments as JSON]". */
public class Calls extends ArrayList<String> {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                add(method.getName() + " " + GSON.toJson(args));
                return null;
            }
        }));
    }

    public String last() {
        // On an empty list this asks for index -1 and throws.
        return get(size() - 1);
    }
}
