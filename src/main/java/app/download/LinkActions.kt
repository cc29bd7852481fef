/*
 * Runs one of several UI steps on a link-entry fragment, chosen by the integer passed in with it.
 * Action 0 takes the typed link and, if it is non-empty and parsing throws no exception, hands it
 * to the shared background executor. Action 1 pastes plain-text clipboard content into the field
 * and asks the fragment to load it. Action 2 clears the field and hides the close icon and
 * preview, while 3 and any other value hide the progress bar and show a no-video message. Each
 * step looks up its views again from the fragment's current view.
 */
package app.download

import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import android.content.ClipboardManager
import android.content.Context
import com.elyeproj.loaderviewlibrary.LoaderTextView
import facebook.video.downloader.fb.saver.savefrom.LinkFragment
import facebook.video.downloader.fb.saver.savefrom.MainActivity
import facebook.video.downloader.fb.saver.savefrom.R

class LinkActions(val fragment: LinkFragment, val action: Int) :
    Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val view = fragment.requireView()

                val link = view.findViewById<EditText>(R.id.linket).text.toString()
                if (!link.isEmpty()) {
                    try {
                        // The parsed result is discarded; the call serves only as a check, and any
                        // exception it throws shows the invalid-url toast instead of queuing the
                        // job.
                        Uri.parse(link)
                        MainActivity.backgroundExecutor.execute(
                            UrlPostRunnable(link, 0)
                        )
                    } catch (e: Exception) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Indicated Url are not valid",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                    // Returning here keeps the "No url indicated" toast below for the empty case
                    // only.
                    return
                }
                Toast.makeText(
                    fragment.requireContext(),
                    "No url indicated",
                    Toast.LENGTH_LONG
                ).show()
            }
            1 -> {
                val view = fragment.requireView()
                val editText = view.findViewById<EditText>(R.id.linket)
                val clipboard = fragment.requireContext().getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                if (clipboard.hasPrimaryClip()) {
                    val clipDescription = clipboard.primaryClipDescription
                    if (clipDescription!!.hasMimeType("text/plain")) {
                        val clip = clipboard.primaryClip
                        // Only the first item of the clip is used; any further items are ignored.
                        val item = clip!!.getItemAt(0)
                        val contentToPaste = item.text

                        editText.setText(contentToPaste)
                        fragment.loadLink(contentToPaste.toString())
                    }
                }
            }
            2 -> {
                fragment.requireView().findViewById<EditText>(R.id.linket).setText("")
                fragment.requireView().findViewById<ImageView>(R.id.iv_close).setVisibility(View.GONE)
                fragment.requireView().findViewById<LinearLayout>(R.id.layout_preview)
                    .setVisibility(View.GONE)
            }
            3 -> {
                fragment.requireView().findViewById<ProgressBar>(R.id.loading)
                    .setVisibility(View.GONE)
                val loaderTextView =
                    fragment.requireView().findViewById<LoaderTextView>(R.id.tv_preview_title)
                loaderTextView.setText("Please try other url. No video found.")
            }
            else -> try {
                // Unlike case 3, this branch swallows IllegalStateException, which requireView
                // throws when the fragment has no view, so an unknown action code arriving after
                // the view is gone ends quietly.
                val view = fragment.requireView()

                view.findViewById<ProgressBar>(R.id.loading).setVisibility(View.GONE)
                val loaderTextView =
                    fragment.requireView().findViewById<LoaderTextView>(R.id.tv_preview_title)
                loaderTextView.setText("Please try other url. No video found.")

                return
            } catch (e: IllegalStateException) {
                return
            }
        }
    }
}
