package sk.ixneto.servicebook

import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import sk.ixneto.servicebook.service.TokenHandlerService

@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        // Logs go only to Crashlytics, not to logcat.
        CRASHLYTICS_WRITE_TO_LOGCAT = false
        // Set after the logcat switch, so every later log call already skips logcat.
        getCrashlytics().setCrashlyticsCollectionEnabled(true)

        // Start in process service handling token refreshes.
        tokenHandlerService.start()
    }

    /**
     * Injected by Hilt during super.onCreate(), so it must not be touched before that call
     * returns.
     */
    @Inject lateinit var tokenHandlerService: TokenHandlerService
}
