/*
 * Declares the Lambda functions this app calls, with each method bound by name to one function.
 * The proxy built in BaseVaillantService serializes the argument, waits for the reply and returns
 * it, so callers keep these calls off the main thread.
 */
package sk.ixneto.servicebook.client.services

import com.amazonaws.mobileconnectors.lambdainvoker.LambdaFunction

import sk.ixneto.servicebook.client.models.GetDeviceDetailsRequest
import sk.ixneto.servicebook.client.models.GetDeviceDetailsResponse
import sk.ixneto.servicebook.client.models.SubscriptionRequest
import sk.ixneto.servicebook.client.models.SubscriptionResponse

interface LambdaInterface {

    @LambdaFunction(functionName = "vaillant_servicebook_query")
    fun query(data: GetDeviceDetailsRequest): GetDeviceDetailsResponse

    @LambdaFunction(functionName = "vaillant_servicebook_subscription")
    fun subscription(request: SubscriptionRequest): SubscriptionResponse

}
