package com.amazonaws.mobileconnectors.lambdainvoker;

/**
 * Stand-in for LambdaDataBinder of aws-android-sdk-lambda, which is not available here: maps a
 * function's argument to bytes and its answer back to an object.
 */
public interface LambdaDataBinder {

    byte[] serialize(Object object);

    <T> T deserialize(byte[] content, Class<T> clazz);
}
