/*
 * Builds, once per service instance, a proxy object whose method calls run AWS Lambda functions,
 * for subclasses to use through lambdaInterface. Reading lambdaInterface first creates the invoker
 * factory, which in turn creates a Cognito caching credentials provider for the fixed pool and
 * EU_WEST_1 region. The companion also adds AmazonClientException to the shared set of errors
 * reportable to Crashlytics.
 */
package sk.ixneto.servicebook.client.services

import android.content.Context

import com.amazonaws.AmazonClientException
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.lambdainvoker.LambdaInvokerFactory
import com.amazonaws.regions.Regions

import sk.ixneto.servicebook.CRASHLYTICS_REPORTABLE_ERRORS
import sk.ixneto.servicebook.client.VaillantJsonBuilder

abstract class BaseVaillantService(protected val context: Context) {

    protected val TAG: String = this.javaClass.simpleName

    companion object {

        protected const val COGNITO_IDENTITY_POOL = "eu-west-1:YOUR_COGNITO_IDENTITY_POOL_ID"
        protected val REGION: Regions = Regions.EU_WEST_1

        /**
         * Runs once, when the companion is first initialized, so the exception class is added to
         * the shared set a single time per process.
         */
        init {
            CRASHLYTICS_REPORTABLE_ERRORS.add(AmazonClientException::class)
        }
    }

    /**
     * Lazy, so neither the factory nor its credentials provider is built until lambdaInterface is
     * first read.
     */
    private val invokerFactory by lazy { createInvokeFactory() }

    protected val lambdaInterface by lazy { constructLambdaInterface() }

    private fun createCredentialsProvider(): CognitoCachingCredentialsProvider {
        return CognitoCachingCredentialsProvider(
                context,
                COGNITO_IDENTITY_POOL,
                REGION
        )
    }

    internal fun createInvokeFactory(): LambdaInvokerFactory {
        return LambdaInvokerFactory.builder()
                .context(context)
                .region(REGION)
                .credentialsProvider(createCredentialsProvider())
                .build()
    }

    internal fun constructLambdaInterface(): LambdaInterface {
        // VaillantJsonBuilder converts each call's argument to the Lambda payload and the reply
        // back into the declared return type.
        return invokerFactory.build(
                LambdaInterface::class.java,
                VaillantJsonBuilder()
        )
    }

}
