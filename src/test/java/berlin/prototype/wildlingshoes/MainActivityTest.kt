/*
 * Robolectric test that the host activity loads the bridge's app URL in its WebView and serves the
 * bundled web page through a local request interceptor. A shadow replaces the service worker
 * controller, and the test registers a WebView package before the activity is built.
 */
package berlin.prototype.wildlingshoes

import android.content.pm.PackageInfo
import android.net.Uri
import android.webkit.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MainActivityTest.ShadowServiceWorkerController::class])
class MainActivityTest {

    /** Stands in for the host's service worker controller, which throws under Robolectric. */
    @Implements(ServiceWorkerController::class)
    class ShadowServiceWorkerController {
        companion object {
            @JvmStatic
            @Implementation
            fun getInstance(): ServiceWorkerController = object : ServiceWorkerController() {
                // The client setter accepts the client and drops it, so registering one has no
                // effect.
                override fun getServiceWorkerWebSettings() = throw UnsupportedOperationException()
                override fun setServiceWorkerClient(client: ServiceWorkerClient?) {}
            }
        }
    }

    @Test
    fun startHostsTheWebViewServingTheWebAssets() {
        // Registers a current WebView package with the shadow before the activity builds its
        // WebView.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "webview"; versionName = "140" })
        val bridge = Robolectric.buildActivity(MainActivity::class.java).setup().get().bridge

        // lastLoadedUrl shows that the WebView's load went to appUrl.
        assertEquals(bridge.appUrl, shadowOf(bridge.webView).lastLoadedUrl)
        // A minimal main-frame GET for the root of appUrl, handed straight to the local server's
        // interceptor in place of a real WebView request.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(bridge.appUrl + "/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The intercepted response body must be the bundled page, which contains the placeholder
        // text.
        val page = bridge.localServer.shouldInterceptRequest(request).data.reader().readText()
        assertTrue(page.contains("Placeholder"))
    }
}
