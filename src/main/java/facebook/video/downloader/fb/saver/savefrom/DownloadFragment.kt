/*
 * Builds the Downloads tab from the static list MainActivity.pendingItems. It shows a RecyclerView
 * with one text row per item, plus a placeholder text that is visible only when the list is empty
 * at view creation. While its view exists, the fragment registers itself in
 * MainActivity.downloadFragment, and it clears that slot when the view is torn down.
 */
package facebook.video.downloader.fb.saver.savefrom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadListView

/** The Downloads tab: each download of MainActivity.pendingItems with how far it is. */
class DownloadFragment : Fragment(), DownloadListView {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_download, container, false)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = DownloadAdapter()
        // The placeholder's visibility is decided once here; nothing in this class updates it
        // afterwards.
        view.findViewById<TextView>(R.id.tv_download).visibility =
            if (MainActivity.pendingItems.isEmpty()) View.VISIBLE else View.GONE
        MainActivity.downloadFragment = this
        return view
    }

    override fun onDestroyView() {
        // The identity check stops an older instance's teardown from clearing a newer instance
        // that has registered since.
        if (MainActivity.downloadFragment === this) MainActivity.downloadFragment = null
        super.onDestroyView()
    }

    class DownloadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The count is read live from the shared list, so the adapter always reflects the list's
         * current size.
         */
        override fun getItemCount() = MainActivity.pendingItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_download, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The row text is the title, two spaces and the percent, for example "clip  40%".
            val job = MainActivity.pendingItems[position]
            (holder.itemView as TextView).text = "${job.title}  ${job.percent}%"
        }
    }
}
