/*
 * Shows the saved videos from MainActivity.galleryFiles in a RecyclerView, which is itself the
 * inflated layout root. While its view lives, the fragment is registered in
 * MainActivity.galleryFragment, and teardown clears that slot only if this instance is still the
 * registered one. The adapter always has at least one row, because an empty list becomes a single
 * placeholder row.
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
import app.download.EmptyViewHolder
import app.download.GalleryListener
import app.download.VideoViewHolder

/** The Gallery tab: the saved videos, newest first, as MainActivity.galleryFiles holds them. */
class GalleryFragment : Fragment(), GalleryListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rv = inflater.inflate(R.layout.fragment_gallery, container, false) as RecyclerView
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = GalleryAdapter()
        MainActivity.galleryFragment = this
        return rv
    }

    override fun onDestroyView() {
        // The identity check keeps a newer instance registered when an older one is torn down.
        if (MainActivity.galleryFragment === this) MainActivity.galleryFragment = null
        super.onDestroyView()
    }

    class GalleryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * With 0 files the count is 1, which is the placeholder row; with 3 files it is 3.
         */
        override fun getItemCount() = maxOf(1, MainActivity.galleryFiles.size)

        /**
         * Type 1 marks the placeholder. It can only apply to position 0, since an empty list has
         * just that one row.
         */
        override fun getItemViewType(position: Int) = if (MainActivity.galleryFiles.isEmpty()) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false) as TextView
            // The placeholder uses the same row layout with fixed text, so binding never has to
            // touch it.
            if (viewType == 1) {
                row.text = "No videos yet"
                return EmptyViewHolder(row)
            }
            return VideoViewHolder(row)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Placeholder holders are skipped here; only video rows get a position and a file
            // name.
            if (holder is VideoViewHolder) {
                holder.position = position
                (holder.itemView as TextView).text = MainActivity.galleryFiles[position].name
            }
        }
    }
}
