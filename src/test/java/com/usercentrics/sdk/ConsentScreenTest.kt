/*
 * Robolectric tests for the consent screen. Each launch sets the activity's static settings and
 * builds UsercentricsActivity through setup. The tests then find views by exact text in a
 * depth-first walk of the window and click them. A choice must finish the activity with a
 * parcelled feedback extra, and unreadable assets must end it with the error result. The header
 * test walks the whole flow: logo, link, read more, back, language and close. The last tests check
 * button styling from the settings file, and the Unity activity's window setup and back handling.
 */
package com.usercentrics.sdk

import android.app.Activity
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.*
import android.graphics.drawable.GradientDrawable
import android.os.*
import android.view.*
import android.widget.*
import com.usercentrics.sdk.models.settings.PredefinedUIButtonType.DENY_ALL
import com.usercentrics.sdk.models.settings.PredefinedUICustomizationColorButton
import com.usercentrics.sdk.ui.activity.UserResponseParcelable
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.theme.views.UCButtonThemeDelegate
import com.usercentrics.sdk.unity.UsercentricsUnityActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConsentScreenTest {

    private fun launch(settings: UsercentricsUISettings? = null): UsercentricsActivity {
        // The field is static, so every launch sets it, null included, to clear the previous
        // test's settings.
        UsercentricsActivity.settings = settings
        return Robolectric.buildActivity(UsercentricsActivity::class.java, Intent()).setup().get()
    }

    /**
     * Lists this view first, then every descendant depth-first.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    private fun Activity.views() = window.decorView.all()

    /**
     * Gives null when no TextView has exactly this text. click uses it and clicks the parent when
     * that is a UCButton, because render puts the listener on the button frame, not on its label.
     */
    private fun Activity.text(text: String) = views().firstOrNull { (it as? TextView)?.text == text } as TextView?

    private fun Activity.click(text: String) = text(text)!!.let { it.parent as? UCButton ?: it }.performClick()

    @Test
    fun choiceEndsTheScreenWithTheFeedback() {
        val activity = launch()
        // Reaches the holder's callback through onButtonClick with DENY_ALL.
        activity.click("Deny all")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val feedback = shadowOf(activity).resultIntent.getParcelableExtra<UserResponseParcelable>("feedback")!!
        // setDataPosition(0) rewinds the parcel, so createFromParcel reads the name from its
        // start.
        val parcel = Parcel.obtain().apply { feedback.writeToParcel(this, 0); setDataPosition(0) }
        assertEquals(DENY_ALL, UserResponseParcelable.CREATOR.createFromParcel(parcel).type)
    }

    /**
     * On the first view canNavigateBack is false, so the consent UI declines back, and the screen
     * is expected to finish.
     */
    @Test
    fun backOnTheFirstViewClosesTheScreen() = assertTrue(launch().apply { onBackPressed() }.isFinishing)

    /**
     * Makes getAssets throw, so load's runCatching catches it and calls back with null, which the
     * activity must turn into RESULT_ERROR.
     */
    @Implements(ContextThemeWrapper::class)
    class UnreadableAssets {
        @Implementation
        fun getAssets(): AssetManager = throw IllegalStateException()
    }

    @Test
    @Config(shadows = [UnreadableAssets::class])
    fun unreadableSettingsEndTheScreenWithAnError() {
        val activity = launch()
        assertTrue(activity.isFinishing)
        assertEquals(UsercentricsActivity.RESULT_ERROR, shadowOf(activity).resultCode)
    }

    @Test
    fun headerShowsWhatItsViewModelGives() {
        // With no settings, the logo slot is expected to stay invisible.
        assertEquals(View.INVISIBLE, launch().views().filterIsInstance<ImageView>().single().visibility)
        val logoFile = File.createTempFile("logo", ".png")
        // A real 4 by 4 PNG on disk, so its file URL opens and decodes to a bitmap.
        logoFile.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, it) }
        val activity = launch(UsercentricsUISettings(UsercentricsImage.ImageUrl(logoFile.toURI().toString()), true))
        val logo = activity.views().filterIsInstance<ImageView>().single()
        // Polls up to 100 times at 20 ms, about two seconds, idling the main looper so that the
        // background thread's post can set the bitmap.
        for (i in 1..100) if (logo.drawable == null) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idle() }

        assertNotNull(logo.drawable)
        // FIT_START is the scale type showLogo gives for the LEFT position.
        assertEquals(ImageView.ScaleType.FIT_START, logo.scaleType)
        // The first view has no back button.
        assertNull(activity.text("<"))
        activity.click("Privacy policy")
        assertEquals("https://example.com/privacy", shadowOf(activity).nextStartedActivity.dataString)
        activity.click("Read more")
        assertNotNull(activity.text("Deny keeps only the cookies the shop needs."))
        // The back text appears only on the long view, and it returns to the short description.
        activity.click("<")
        assertNotNull(activity.text("We use cookies to run the shop."))
        activity.click("Read more")
        // Back on the long view goes to the first view instead of finishing.
        activity.onBackPressed()
        assertNotNull(activity.text("Read more"))
        // Selecting another language re-renders with that language's title.
        activity.click("de")
        assertNotNull(activity.text("Datenschutzeinstellungen"))
        activity.click("X")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun buttonsTakeTheirStyleFromTheSettings() {
        val text = launch().text("Accept all")!!
        val button = text.parent as UCButton
        val background = button.background as GradientDrawable

        assertEquals(Typeface.BOLD, text.typeface.style)
        assertEquals(14f, text.textSize, 0f)
        assertEquals(Color.parseColor("#0045A5"), background.color!!.defaultColor)
        // Checked in pixels, because setCustomBackground multiplies the radius by the display
        // density.
        assertEquals(4f, background.cornerRadius, 0f)
        assertEquals(Color.WHITE, text.currentTextColor)
        // With an unparseable text colour, the earlier text colour is expected to stay.
        UCButtonThemeDelegate().style(button, PredefinedUICustomizationColorButton(null, "white-ish", 0))
        assertEquals(Color.WHITE, text.currentTextColor)
    }

    @Test
    fun unityScreenShowsTheConsentUIAndIgnoresBack() {
        val app = RuntimeEnvironment.getApplication()
        // start launches from an application context; the test builds the activity from the intent
        // that was started.
        UsercentricsUnityActivity.start(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(UsercentricsUnityActivity::class.java, intent).setup().get()

        assertNull(activity.actionBar)
        // The consent UI's parent must fit the system windows, since the activity has no action
        // bar.
        assertTrue((activity.views().filterIsInstance<UsercentricsPredefinedUI>().single().parent as View).fitsSystemWindows)
        // Back is ignored here, so only a choice finishes this screen.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.click("Accept all")
        assertTrue(activity.isFinishing)
    }
}
