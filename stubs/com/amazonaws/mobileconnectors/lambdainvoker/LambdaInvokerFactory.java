package com.amazonaws.mobileconnectors.lambdainvoker;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.lang.reflect.Proxy;

import sk.ixneto.servicebook.stubs.ServiceBookServer;

/**
 * Stand-in for LambdaInvokerFactory of aws-android-sdk-lambda, which is not available here. The
 * proxies it builds call the local functions of ServiceBookServer instead of AWS Lambda, so the
 * context, region and credentials are taken but not used.
 */
public class LambdaInvokerFactory {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each method annotated with LambdaFunction sends its argument, serialized by the binder, to the
     * function of that name and returns the answer deserialized into the method's return type. A
     * function that fails raises LambdaFunctionException.
     */
    public <T> T build(Class<T> interfaceClass, LambdaDataBinder binder) {
        return interfaceClass.cast(Proxy.newProxyInstance(interfaceClass.getClassLoader(),
                new Class<?>[]{interfaceClass}, (proxy, method, args) -> {
                    LambdaFunction function = method.getAnnotation(LambdaFunction.class);
                    if (function == null) {
                        throw new UnsupportedOperationException(
                                "No LambdaFunction annotation for method " + method.getName());
                    }
                    byte[] payload = binder.serialize(args == null ? null : args[0]);
                    byte[] answer;
                    try {
                        answer = ServiceBookServer.invoke(function.functionName(), payload);
                    } catch (Exception e) {
                        // Every local failure, a bad data file included, becomes
                        // LambdaFunctionException here; the SDK raises it only for errors the
                        // function reports.
                        throw new LambdaFunctionException(e.toString());
                    }
                    return binder.deserialize(answer, method.getReturnType());
                }));
    }

    public static class Builder {

        public Builder context(Context context) {
            return this;
        }

        public Builder region(Regions region) {
            return this;
        }

        public Builder credentialsProvider(AWSCredentialsProvider credentialsProvider) {
            return this;
        }

        public LambdaInvokerFactory build() {
            return new LambdaInvokerFactory();
        }
    }
}
