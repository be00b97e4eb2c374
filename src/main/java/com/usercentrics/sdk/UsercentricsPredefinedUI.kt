/*
 * Builds the consent screen as a vertical LinearLayout of plain views. load decodes the settings
 * JSON from the assets and, on success, creates a UIHolderManager that owns the screen's state; on
 * any failure it calls the callback with null and draws nothing. render rebuilds every child from
 * a fresh header view model, so it only works after a successful load, and the holder calls it
 * again after each state change. Logo bitmaps are read on a background thread and posted back to
 * the image view.
 */
package com.usercentrics.sdk

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout
import android.widget.TextView
import com.usercentrics.sdk.models.settings.PredefinedUIButtonType
import com.usercentrics.sdk.models.settings.PredefinedUISettingsFile
import com.usercentrics.sdk.ui.UIHolderManager
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.header.UCHeaderViewModel
import com.usercentrics.sdk.ui.components.header.UCHeaderViewModelImpl
import com.usercentrics.sdk.ui.theme.views.UCButtonThemeDelegate
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition
import kotlinx.serialization.json.Json
import java.net.URL
import kotlin.concurrent.thread

/**
 * The consent UI: reads the settings file from the assets on load, then shows the header and the
 * choice buttons in the selected language.
 */
internal class UsercentricsPredefinedUI(
    context: Context,
    private val settings: UsercentricsUISettings?
) : LinearLayout(context) {

    /**
     * Null until load succeeds; until then render and onBackPressed return without doing anything.
     */
    private var holder: UIHolderManager? = null

    private val buttonTheme = UCButtonThemeDelegate()

    init {
        orientation = VERTICAL
    }

    /**
     * Hands on null when the settings file can't be read, else the button the user chose.
     */
    fun load(callback: (PredefinedUIButtonType?) -> Unit) {
        // runCatching covers both opening the asset and decoding it, so a missing file and
        // malformed JSON both end in callback(null). The return inside getOrElse leaves load
        // before holder is set.
        val file = runCatching {
            Json.decodeFromString<PredefinedUISettingsFile>(
                context.assets.open("usercentrics-settings.json").reader().use { it.readText() }
            )
        }.getOrElse { return callback(null) }
        holder = UIHolderManager(this, settings ?: UsercentricsUISettings(), file, callback)
        render()
    }

    fun onBackPressed(): Boolean {
        // Returns false when nothing can be undone (before load, or on the first view), so the
        // host handles back itself.
        val holder = holder?.takeIf { it.canNavigateBack } ?: return false
        holder.onBackPressed()
        return true
    }

    fun render() {
        val holder = holder ?: return
        val model: UCHeaderViewModel = UCHeaderViewModelImpl(holder.headerSettings, holder)
        // Clears the previous pass so a re-render after a language or view change does not stack
        // duplicate views.
        removeAllViews()
        val bar = row()
        if (model.getShowBackButton()) bar.addView(text("<") { model.onBackButton() })
        // Takes the bar's remaining width through weight 1, between the back and close texts, and
        // stays invisible unless a logo image exists.
        val logo = ImageView(context).apply { visibility = INVISIBLE }
        bar.addView(logo, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // The cast holds because ImageUrl is the only UsercentricsImage subclass.
        model.getLogoImage()?.let { showLogo(logo, (it as UsercentricsImage.ImageUrl).url, model.getLogoPosition()) }
        if (model.getShowCloseButton()) bar.addView(text("X") { model.onCloseButton() })
        val languages = row()
        model.getLanguage().available.forEach { languages.addView(text(it) { model.onSelectLanguage(it) }) }
        addView(text(model.getTitle()))
        // True while the long description is showing, which replaces the short description and the
        // read-more text.
        if (holder.canNavigateBack) {
            addView(text(model.getContentDescription()))
        } else {
            addView(text(model.getShortDescription()))
            addView(text(model.getReadMore()) { holder.onReadMore() })
        }
        model.getLinks().forEach { links ->
            val linkRow = row()
            links.forEach { linkRow.addView(text(it.label) { model.onLinkClick(it) }) }
        }
        // One UCButton per entry in the file's buttons map, labelled from the current language; a
        // type missing from that language's button texts gives null text.
        holder.file.buttons.forEach { (type, customization) ->
            addView(UCButton(context).apply {
                ucButtonText.text = holder.labels.buttons[type]
                buttonTheme.style(this, customization)
                setOnClickListener { model.onButtonClick(type) }
            })
        }
    }

    /**
     * Each row adds itself on creation, so the bar and language rows sit above the title added
     * afterwards.
     */
    private fun row() = LinearLayout(context).also { addView(it) }

    private fun text(text: String, onClick: (() -> Unit)? = null) = TextView(context).apply {
        this.text = text
        // Padding is in pixels.
        setPadding(24, 8, 24, 8)
        onClick?.let { setOnClickListener { it() } }
    }

    // The image is read off the main thread.
    private fun showLogo(view: ImageView, url: String, position: FirstLayerLogoPosition) {
        view.visibility = VISIBLE
        view.scaleType = when (position) {
            FirstLayerLogoPosition.LEFT -> ScaleType.FIT_START
            FirstLayerLogoPosition.CENTER -> ScaleType.FIT_CENTER
            FirstLayerLogoPosition.RIGHT -> ScaleType.FIT_END
        }
        // A failed open or decode gives null, which is still posted, so the slot stays visible but
        // empty. post runs setImageBitmap back on the UI thread.
        thread {
            val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            view.post { view.setImageBitmap(bitmap) }
        }
    }
}
