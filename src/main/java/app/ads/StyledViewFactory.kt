/*
 * Builds the styled RelativeLayout for an ad button in one of two looks, chosen by kind, and
 * gathers static helpers for navigation back-stack entries, saved-state restoring, navigator
 * names, resource names and emoji-aware deletion. createLayout reads the ButtonSpec's colors,
 * title and width and scales dp sizes through the spec's Dimens. It styles two button labels with
 * styleButton or styleShadowed, then hands the assembled container and both labels to
 * AdLayouts.wrapWithClickHandler. recordEvent builds one RecordMessage and queues it on
 * BatchStore's task queue, but only after checks on kind, SDK state and a stored preference. Most
 * interface callbacks here are empty, and among the companion helpers only getNavigatorName writes
 * shared state, the NavigatorRegistry cache.
 */
package app.ads

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import app.binding.Binder
import app.bundle.RecordBuilder
import app.bundle.RecordMessage
import app.core.AppContext
import app.core.TaskQueue
import app.core.TextLabel
import app.strings.EnumNames
import app.graphics.ButtonDrawables
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavType
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.Navigator
import app.navigation.NavigatorRegistry
import app.settings.Settings
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import org.xmlpull.v1.XmlPullParserException

/**
 * Kind selects the layout: createLayout builds the shadowed single-row look only for kind 24, and
 * every other value gets the stacked look.
 */
open class StyledViewFactory(kind: Int) : ViewFactory,
    MenuPresenter.Callback,
    Binder,
    Settings {
    /**
     * Mutable, and createLayout reads it on each call, so changing kind after construction changes
     * the next layout built.
     */
    var kind: Int = kind

    // Kinds outside 9..19 and 22 fall back to 1
    constructor(kind: Int, ignored: Int) : this(if (kind == 22 || kind in 9..19) kind else 1)

    /**
     * Unlike the other two secondary constructors, this one keeps kind exactly as given, with no
     * fallback remapping.
     */
    constructor(kind: Int, ignored: EnumNames?) : this(kind)

    // Kinds other than 25 and 29 fall back to 24
    constructor(kind: Int, ignored: Any?) : this(if (kind == 25 || kind == 29) kind else 24)

    /**
     * Both branches size everything from a 320 by 50 dp Dimens, style b1 and b2 identically, and
     * return whatever AdLayouts.wrapWithClickHandler builds around the container.
     */
    final override fun createLayout(ctx: Context, button: ButtonSpec): RelativeLayout {
        val c = button.colors
        val title = button.title
        val adWidth = button.width
        val r: RelativeLayout
        when (kind) {
            24 -> {
                // Kind 24 is a horizontal row: a two-line serif title on the left, one shadowed
                // button on the right, over a top-to-bottom gradient.
                val dim = button.dimensFor(320, 50)
                val padV = dim.dpToPixelsInt(4f)
                val padH = dim.dpToPixelsInt(10f)
                val gap = dim.dpToPixelsInt(16f)
                val tv = TextLabel(ctx)
                tv.setMaxLines(2)
                tv.setText(title)
                tv.setTextSize(13f * dim.scale)
                tv.setTextColor(c.textColor)
                tv.setTypeface(Typeface.SERIF)
                tv.setGravity(Gravity.CENTER_VERTICAL)
                // Width 0 with weight 2 against the button's weight 1 gives the title two thirds
                // of the row width; a MATCH_PARENT height fills the row.
                val tp =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                tp.weight = 2f
                tp.leftMargin = padH + gap
                tp.rightMargin = padV
                // Horizontal position passed to the separator: with gap 16 px and adWidth 320,
                // mainAt is 16 * 2 + 160 = 192.
                val mainAt = gap * 2 + adWidth / 2
                val b1 = TextLabel(ctx)
                val b2 = TextView(ctx)
                styleShadowed(b1, button, dim, padV)
                styleShadowed(b2, button, dim, padV)
                val bp =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                bp.weight = 1f
                bp.gravity = Gravity.CENTER_VERTICAL
                bp.rightMargin = padH + gap
                val sep = SeparatorDrawable(button, gap, padH, mainAt, adWidth / 2)
                val bg = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(c.startColor, c.endColor)
                )
                // Layers draw in array order, so the separator is painted over the gradient.
                val ld = LayerDrawable(arrayOf<Drawable>(bg, sep))
                val row = LinearLayout(ctx)
                row.setOrientation(LinearLayout.HORIZONTAL)
                val base = AppContext.getInstance()
                base.javaClass
                row.setBackground(ld)
                row.setPadding(0, padV, 0, padV)
                row.addView(tv, tp)
                row.addView(b1, bp)
                r = AdLayouts.wrapWithClickHandler(row, b1, b2)
            }

            else -> {
                val dim = button.dimensFor(320, 50)
                val padV = dim.dpToPixelsInt(2f)
                val padH = dim.dpToPixelsInt(4f)
                // Vertical padding is half the width left after an 80 dp block; with adWidth 300
                // and 80 dp equal to 80 px, gap is 110, and with adWidth 80 it is 0 and is raised
                // to padH.
                var gap = (adWidth - dim.dpToPixelsInt(80f)) / 2
                if (gap <= padH) gap = padH

                val tv = TextLabel(ctx)
                tv.setMaxLines(1)
                tv.setText(title)
                tv.setTextSize(13f * dim.scale)
                tv.setTextColor(c.textColor)
                tv.setGravity(Gravity.CENTER_HORIZONTAL)
                val tlp =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                tlp.bottomMargin = padV

                // Buttons
                val b1 = TextLabel(ctx)
                val b2 = TextView(ctx)
                styleButton(b1, button, dim)
                styleButton(b2, button, dim)

                // In the vertical column, height 0 with weight 1 lets the button take all the
                // height the title leaves over.
                val btnLp =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0)
                btnLp.weight = 1f
                btnLp.gravity = Gravity.CENTER_HORIZONTAL

                // Background; a flat color gets a slightly darker second shade
                val c1 = c.startColor
                val c2 = c.endColor
                // Each RGB channel is scaled in place and masked back to its own byte, alpha is
                // kept; for 0xFF808080 each 0x80 channel becomes 0x79, giving 0xFF797979.
                val centerColor =
                    if (c2 == c1) (c1 and 0xFFFFFF.inv()) or
                            (((c1 and 0xFF0000) * 0.95).toInt() and 0xFF0000) or
                            (((c1 and 0xFF00) * 0.95).toInt() and 0xFF00) or
                            (((c1 and 0xFF) * 0.95).toInt() and 0xFF) else c2
                val pad =
                    PatternDrawable(c1, centerColor, button, dim)

                // Assemble
                val outer =
                    LinearLayout(ctx)
                outer.setGravity(Gravity.CENTER)
                outer.setOrientation(LinearLayout.VERTICAL)
                val base = AppContext.getInstance()
                base.javaClass
                outer.setBackground(pad)
                // Left and right padding is padH, while top and bottom use the width-derived gap.
                outer.setPadding(padH, gap, padH, gap)
                outer.addView(tv, tlp)
                outer.addView(b1, btnLp)
                r = AdLayouts.wrapWithClickHandler(outer, b1, b2)
            }
        }
        return r
    }

    /**
     * Returns the signatures field of the package info for packageName; NameNotFoundException from
     * getPackageInfo passes straight to the caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, 64).signatures
    }

    /**
     * Queues a single record holding the event title, the current time and a count of 1; it
     * returns without queueing whenever any guard fails.
     */
    fun recordEvent(name: String) {
        // Only kind 0 records events.
        if (kind != 0) return
        if (!SdkState.current.isEnabled()) return
        val config = SettingsHolder.prefs
        // Any nonzero value stored under this key stops recording.
        if (PreferenceStats.getInt("convoff", 0) != 0) return
        // Titles are cut to 20 characters, so a 25-character name keeps only its first 20.
        val trimmed = if (name.length > 20) name.substring(0, 20) else name
        val builder =
            RecordMessage.DEFAULT_INSTANCE.toBuilder() as RecordBuilder
        val now = System.currentTimeMillis()
        // Each direct write to builder.instance follows a copyOnWrite call, and the timestamp is
        // set together with bit 4 of bitField, the count together with bit 2.
        builder.copyOnWrite()
        val message = builder.instance as RecordMessage
        message.bitField = message.bitField or 4
        message.timestamp = now
        builder.setTitle(trimmed)
        builder.copyOnWrite()
        val message1 = builder.instance as RecordMessage
        message1.bitField = message1.bitField or 2
        message1.count = 1
        val record = builder.build() as RecordMessage
        // The record goes to the store's task queue rather than being written here, so this method
        // returns before it is stored.
        val store = BatchStore.instance()
        (store.taskQueue as TaskQueue).enqueue(
            TaskRunnable(
                store,
                record,
                10000L,
                0
            )
        )
    }

    /**
     * Empty hook that subclasses may override.
     */
    open fun setHighlighted(highlighted: Boolean) {
    }

    /**
     * The third argument is a length, not an end index: start 2 with offset 3 copies indices 2 to
     * 4; an end past data.size is zero-padded, a start past it throws.
     */
    final override fun copyBytes(data: ByteArray, start: Int, offset: Int): ByteArray {
        return Arrays.copyOfRange(data, start, offset + start)
    }

    final override fun onReset() {}

    final override fun onValueChanged(key: Int, value: Any) {

    }

    /**
     * Returns the array passed in unchanged; subclasses may override to alter the filter list.
     */
    open fun applyFilters(filters: Array<InputFilter>): Array<InputFilter> {
        return filters
    }

    open fun setEnabledState(enabled: Boolean) {

    }

    final override fun onOpenSubMenu(item: MenuBuilder): Boolean {
        return false
    }

    final override fun onCloseMenu(item: MenuBuilder, value: Boolean) {

    }

    companion object {
        var defaultInstance: StyledViewFactory? = null
        var sharedInstance: StyledViewFactory? = null

        /**
         * Stacked-look button: shadow background from the spec's colors, 12 sp scaled text, 8 by 4
         * dp padding and a 96 dp minimum width.
         */
        fun styleButton(tv: TextView, button: ButtonSpec, dim: Dimens) {
            val c = button.colors
            val r = dim.dpToPixels(0.5f)
            val sw = dim.dpToPixelsInt(1f)
            val shadow = ButtonDrawables.buttonBackground(
                c.shadowColor,
                c.offsetX,
                c.offsetY,
                sw,
                r
            )
            val base = AppContext.getInstance()
            base.javaClass
            tv.setBackground(shadow)
            AdLayouts.styleButton(tv, button)
            tv.setTextSize(12f * dim.scale)
            tv.setPadding(dim.dpToPixelsInt(8f), dim.dpToPixelsInt(4f), dim.dpToPixelsInt(8f), dim.dpToPixelsInt(4f))
            tv.setMinWidth(dim.dpToPixelsInt(96f))
        }

        /**
         * Row-look button whose background is a blurred halo under the shadow shape, inset by the
         * halo size on every side.
         */
        fun styleShadowed(tv: TextView, button: ButtonSpec, dim: Dimens, padV: Int) {
            val radius = dim.dpToPixels(0.5f)
            val sw = dim.dpToPixelsInt(1.4f)
            val halo = dim.dpToPixelsInt(4f)
            // Padding adds the halo to padV so text stays clear of the inset glow area.
            val inner = padV + halo
            val c = button.colors
            val shadow: Drawable = ButtonDrawables.buttonBackground(
                c.shadowColor,
                c.offsetX, c.offsetY, sw, radius
            )
            // OUTER blur paints only outside the drawable's shape, so the halo shows around the
            // button.
            val glow =
                PaintDrawable()
            glow.getPaint()
                .setMaskFilter(BlurMaskFilter(halo.toFloat(), BlurMaskFilter.Blur.OUTER))
            // Int.MIN_VALUE as an ARGB color is black at half alpha.
            glow.getPaint().setColor(Int.MIN_VALUE)
            val shaped = InsetDrawable(LayerDrawable(arrayOf<Drawable>(glow, shadow)), halo)
            val base = AppContext.getInstance()
            base.javaClass
            tv.setBackground(shaped)
            AdLayouts.styleButton(tv, button)
            tv.setTextSize(13f * dim.scale)
            tv.setPadding(inner, inner, inner, inner)
            tv.setMinHeight(dim.dpToPixelsInt(40f))
        }

        /**
         * Returns a path with one straight segment from the first point to the second.
         */
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        /**
         * navHost is required despite the nullable type; a null value makes the !! below throw.
         */
        fun createEntry(
            ctx: Context?,
            navHost: NavDestination?,
            args: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: NavViewModelStoreProvider?,
            id: String,
            savedState: Bundle?
        ): NavBackStackEntry {
            return NavBackStackEntry.create(
                ctx,
                navHost!!,
                args,
                hostLifecycleState,
                viewModel,
                id,
                savedState
            )
        }

        /**
         * Saved state takes priority and args are then ignored; with neither, the handle starts
         * empty.
         */
        fun restoreState(savedState: Bundle?, args: Bundle?): SavedStateHandle {
            if (savedState == null) {
                // Without saved state, every args entry is copied into the handle as its initial
                // value.
                if (args == null) {
                    return SavedStateHandle()
                } else {
                    val state: MutableMap<String, Any?> = HashMap()
                    for (key in args.keySet()) {
                        state[key] = args.get(key)
                    }
                    return SavedStateHandle(state)
                }
            } else {
                // Saved state must hold parallel keys and values lists, matched by position.
                val keys: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("keys")
                val values: ArrayList<*>? =
                    savedState.getParcelableArrayList<Parcelable>("values")
                // Missing lists or a length mismatch throw IllegalStateException.
                check(!(keys == null || values == null || keys.size != values.size)) { "Invalid bundle passed as restored state" }

                // Insertion order follows the keys list; a duplicate key keeps the later value.
                val state: MutableMap<String, Any?> = LinkedHashMap()
                run {
                    var index = 0
                    val size = keys.size
                    while (index < size) {
                        state.put(keys.get(index) as String, values.get(index))
                        ++index
                    }
                }
                return SavedStateHandle(state)
            }
        }

        /**
         * False for null and for the empty string.
         */
        fun isNonEmpty(value: String?): Boolean {
            return if (value != null && value.length > 0) true else false
        }

        /**
         * Checks a type inferred from a TypedValue against one already chosen: a different prior
         * type throws, otherwise the inferred type obj is returned.
         */
        @Throws(XmlPullParserException::class)
        fun resolveType(
            value: TypedValue, type: NavType<*>?, obj: NavType<*>,
            constant: String, res: String
        ): NavType<*> {
            // Comparison is by identity, so a different NavType instance fails even if it is
            // equal.
            if (type != null && type !== obj) {
                throw XmlPullParserException(
                    "Type is " + constant + " but found " + res + ": "
                            + value.data
                )
            } else {
                return if (type == null) obj else type
            }
        }

        fun createEntryWithRandomId(
            ctx: Context?,
            navHost: NavDestination?,
            args: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: NavViewModelStoreProvider?
        ): NavBackStackEntry {
            // Each call gets a fresh random id and no saved state.
            val id: String = UUID.randomUUID().toString()
            return createEntry(
                ctx,
                navHost,
                args,
                hostLifecycleState,
                viewModel,
                id,
                null
            )
        }

        /**
         * Looks up the name in the shared cache first and reads the Navigator.Name annotation only
         * on a miss.
         */
        fun getNavigatorName(navigatorClass: Class<*>): String {
            val navigatorRegistry: MutableMap<Class<*>, String> =
                NavigatorRegistry.nameCache as MutableMap<Class<*>, String>
            var annotation: Navigator.Name? = null
            var name = navigatorRegistry.get(navigatorClass)
            if (name == null) {
                annotation = navigatorClass.getAnnotation(Navigator.Name::class.java)
                name = annotation?.value
                // A missing annotation or an empty value throws IllegalArgumentException and
                // leaves nothing cached.
                require(isNonEmpty(name)) { "No @Navigator.Name annotation found for " + navigatorClass.simpleName }
                // Later calls for the same class are served from the cache.
                navigatorRegistry.put(navigatorClass, name!!)
            }
            return name!!
        }

        /**
         * Small and negative ids come back as decimal text, so 42 gives "42"; larger ids are
         * resolved to their full resource name.
         */
        fun resolveResourceName(ctx: Context, id: Int): String {
            if (id <= 0xFFFFFF) {
                return id.toString()
            }
            // An id that no resource matches falls back to its decimal text instead of throwing.
            try {
                return ctx.getResources().getResourceName(id)
            } catch (e: Resources.NotFoundException) {
                return id.toString()
            }
        }

        /**
         * Returns true only when it has deleted a range that covers whole EmojiSpans; false tells
         * the caller to do its usual deletion.
         */
        fun deleteSurroundingEmoji(
            inputConnection: InputConnection?, editable: Editable?,
            beforeLength: Int,
            afterLength: Int, inCodePoints: Boolean
        ): Boolean {
            val emojiConfig = androidx.emoji2.text.EmojiCompat.LOAD_STRATEGY_DEFAULT

            // Both the connection and the text are required, and negative lengths are rejected.
            if (editable != null && inputConnection != null) {
                if (beforeLength < 0 || afterLength < 0) {
                    return false
                }
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // A missing cursor gives -1 for either end and falls through to false.
                if (selectionStart != -1 && selectionEnd != -1) {
                    if (selectionStart != selectionEnd) {
                        // There is a selection. Do not handle.
                        return false
                    }
                    var deleteBefore: Int
                    var deleteAfter: Int
                    if (inCodePoints) {
                        // Step back by code points; a broken surrogate pair gives -1
                        deleteBefore = selectionStart
                        var remaining = Math.max(beforeLength, 0)
                        val length = editable.length
                        if (deleteBefore < 0 || length < deleteBefore || remaining < 0) {
                            deleteBefore = -1
                        } else {
                            var waitingHighSurrogate = false
                            // For "a😀" with the cursor at 3 and beforeLength 1, index 2 is a low
                            // surrogate, index 1 its high surrogate, so deleteBefore ends at 1
                            // with one code point counted.
                            while (remaining != 0) {
                                deleteBefore--
                                if (deleteBefore < 0) {
                                    // Reaching the start of the text stops at 0, unless a low
                                    // surrogate is still waiting for its high half.
                                    deleteBefore = if (waitingHighSurrogate) -1 else 0
                                    break
                                }
                                val ch = editable[deleteBefore]
                                if (waitingHighSurrogate) {
                                    if (!Character.isHighSurrogate(ch)) {
                                        deleteBefore = -1
                                        break
                                    }
                                    remaining--
                                    waitingHighSurrogate = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remaining--
                                } else if (Character.isHighSurrogate(ch)) {
                                    deleteBefore = -1
                                    break
                                } else {
                                    waitingHighSurrogate = true
                                }
                            }
                        }

                        // Step forward by code points; a broken surrogate pair gives -1
                        deleteAfter = selectionEnd
                        var remainingAfter = Math.max(afterLength, 0)
                        val textLength = editable.length
                        if (deleteAfter < 0 || textLength < deleteAfter || remainingAfter < 0) {
                            deleteAfter = -1
                        } else {
                            var waitingLowSurrogate = false
                            while (remainingAfter != 0) {
                                // Reaching the end stops at the text length, unless a high
                                // surrogate is still waiting for its low half.
                                if (deleteAfter >= textLength) {
                                    if (waitingLowSurrogate) {
                                        deleteAfter = -1
                                    }
                                    break
                                }
                                val ch = editable[deleteAfter]
                                if (waitingLowSurrogate) {
                                    if (!Character.isLowSurrogate(ch)) {
                                        deleteAfter = -1
                                        break
                                    }
                                    remainingAfter--
                                    deleteAfter++
                                    waitingLowSurrogate = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingAfter--
                                    deleteAfter++
                                } else if (Character.isLowSurrogate(ch)) {
                                    deleteAfter = -1
                                    break
                                } else {
                                    // A high surrogate is passed over and counted only once its
                                    // low half follows.
                                    deleteAfter++
                                    waitingLowSurrogate = true
                                }
                            }
                        }

                        // Any broken pair on either side cancels the whole deletion.
                        if (deleteBefore == -1 || deleteAfter == -1) {
                            return false
                        }
                    } else {
                        // Counting in chars just clamps the range to the text bounds.
                        deleteBefore = Math.max(selectionStart - beforeLength, 0)
                        deleteAfter = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // Only spans overlapping the range matter; with none, this method deletes
                    // nothing.
                    val spans: Array<EmojiSpan>? = editable.getSpans(
                        deleteBefore,
                        deleteAfter,
                        EmojiSpan::class.java
                    )
                    if (spans == null || spans.size <= 0) {
                        return false
                    }
                    // The range widens to cover every found span completely: a range of 4 to 5
                    // touching a span from 3 to 7 becomes 3 to 7.
                    var starts = deleteBefore
                    var ends = deleteAfter
                    run {
                        var know_all = 0
                        while (know_all < spans.size) {
                            val span: EmojiSpan = spans[know_all]
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            starts = Math.min(spanStart, starts)
                            ends = Math.max(spanEnd, ends)
                            ++know_all
                        }
                    }
                    // Clamped again so span bounds can never reach outside the text.
                    val s = Math.max(starts, 0)
                    val e = Math.min(ends, editable.length)
                    // The delete runs inside a batch edit so the connection sees it as one change.
                    inputConnection.beginBatchEdit()
                    editable.delete(s, e)
                    inputConnection.endBatchEdit()
                    return true
                }
            }
            return false
        }
    }
}
