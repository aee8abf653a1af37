/*
 * Shows a paged list of avatars as rows with a thumbnail, name, release status, author name,
 * platform indicators and one action button chosen by the adapter type. Each holder sets its click
 * handlers once, at creation. At click time a handler turns the holder's current position back
 * into an avatar and passes it to the optional listener, so a recycled row always reports the
 * avatar it now shows. Paged updates are diffed by avatar id for identity and by full equality for
 * content.
 */
package com.dalrora.vrctracker.features.avatars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.model.AvatarFragmentType
import com.dalrora.vrctracker.common.util.increaseHitArea
import com.dalrora.vrctracker.util.processGlideImage
import com.dalrora.vrctracker.util.clearGlideImage

class AvatarsAdapter(private val adapterType: AvatarFragmentType,
                     private val listener: AvatarListBridgeListener?)
    : PagedListAdapter<Avatar, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Two avatars with the same id count as the same row; if that row's name then changes,
         * equality fails and only that row is rebound.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Avatar> = object : DiffUtil.ItemCallback<Avatar>() {
            override fun areItemsTheSame(oldItem: Avatar, newItem: Avatar): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Avatar, newItem: Avatar): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.item_avatar, viewGroup, false)

        return AvatarObjectViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is AvatarObjectViewHolder) {
            // getItem gives null for a placeholder that is not loaded yet; binding a default
            // Avatar overwrites whatever a recycled row showed before.
            holder.bind(getItem(i) ?: Avatar())
        }
    }

    /**
     * Inner so the holder can read adapterType and call the adapter's getItem from its click
     * handlers.
     */
    inner class AvatarObjectViewHolder(itemView: View, listener: AvatarListBridgeListener?) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.rootView.setOnClickListener {
                // adapterPosition is -1 while the row is being removed or its position is pending.
                // Such clicks resolve to null and are ignored.
                getAdapterItem(adapterPosition)?.let { item ->
                    listener?.onAvatarOpen(item)
                }
            }

            val deleteButton = itemView.findViewById<ImageView>(R.id.avatar_delete)
            deleteButton.setOnClickListener {
                getAdapterItem(adapterPosition)?.let { item ->
                    listener?.onAvatarDelete(item)
                }
            }

            val favoriteButton = itemView.findViewById<ImageView>(R.id.avatar_favorite)
            // The tapped button view is passed along with the avatar.
            favoriteButton.setOnClickListener {
                getAdapterItem(adapterPosition)?.let { item ->
                    listener?.onAvatarFavorite(item, favoriteButton)
                }
            }

            // Both small icons get a larger touch area through increaseHitArea(8f).
            itemView.findViewById<View>(R.id.avatar_delete).increaseHitArea(8f)
            itemView.findViewById<View>(R.id.avatar_favorite).increaseHitArea(8f)
        }

        fun bind(avatar: Avatar) {
            val imageView = itemView.findViewById<ImageView>(R.id.item_image)
            itemView.findViewById<TextView>(R.id.avatar_name).text = avatar.name
            itemView.findViewById<TextView>(R.id.avatar_status).text = avatar.releaseStatus
            itemView.findViewById<TextView>(R.id.avatar_description).text = avatar.authorName

            // A null URL becomes an empty string so isValidUrl can be called; any thumbnail it
            // rejects hides the image.
            val thumbnail = avatar.thumbnailImageUrl ?: ""
            if (URLUtil.isValidUrl(thumbnail)) {
                imageView.visibility = View.VISIBLE
                processGlideImage(itemView.context, thumbnail, imageView)
            } else {
                imageView.visibility = View.GONE
                // The image is cleared as well as hidden, so a recycled row does not keep an
                // earlier avatar's picture.
                clearGlideImage(itemView.context, imageView)
            }

            // Only the MINE type shows delete and hides favorite; every other type does the
            // reverse. Both visibilities are set on every bind, so nothing depends on the layout
            // defaults.
            if (adapterType == AvatarFragmentType.MINE) {
                itemView.findViewById<ImageView>(R.id.avatar_favorite).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.avatar_delete).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.avatar_favorite).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.avatar_delete).visibility = View.GONE
            }

            if (avatar.isQuestAccessible) {
                itemView.findViewById<ImageView>(R.id.mobile_indicator).visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the indicator's space, so the other icons keep
                // their positions.
                itemView.findViewById<ImageView>(R.id.mobile_indicator).visibility = View.INVISIBLE
            }

            if (avatar.isWindowsAccessible) {
                itemView.findViewById<ImageView>(R.id.pc_indicator).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.pc_indicator).visibility = View.INVISIBLE
            }
        }

        /**
         * Besides negative positions, the result can also be null for a non-negative position
         * whose item is still an unloaded placeholder.
         */
        private fun getAdapterItem(position: Int): Avatar? {
            return when {
                position < 0 -> {
                    null
                }
                else -> {
                    getItem(position)
                }
            }
        }
    }
}
