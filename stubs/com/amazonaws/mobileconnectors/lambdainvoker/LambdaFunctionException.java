package com.amazonaws.mobileconnectors.lambdainvoker;

import com.amazonaws.AmazonClientException;

/**
 * Stand-in for LambdaFunctionException of aws-android-sdk-lambda, which is not available here:
 * thrown when a function reports an error.
 */
public class LambdaFunctionException extends AmazonClientException {

    public LambdaFunctionException(String message) {
        super(message);
    }
}
