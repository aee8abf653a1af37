/*
 * Feeds a RecyclerView of favorite avatars, mixing avatar rows with category header rows by
 * CategoryListObject view type. setList replaces the backing list, passing it through
 * expandWithCategoryNames only for premium users, and rebinds everything. Taps on a row or its
 * delete icon resolve the Avatar by the row's current position through getAvatarItem and reach the
 * bridge listener as onAvatarOpen or onUnfavorite.
 */
package com.dalrora.vrctracker.features.favorites

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.adapter.CategoryListAdapter
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.model.CategoryListObject
import com.dalrora.vrctracker.common.util.increaseHitArea
import com.dalrora.vrctracker.databinding.ItemAvatarBinding
import com.dalrora.vrctracker.databinding.ItemCategory2Binding
import com.dalrora.vrctracker.util.clearGlideImage
import com.dalrora.vrctracker.util.processGlideImage

class FavoriteAvatarAdapter(
    private var listener: FavoriteAvatarListBridgeListener?,
    private var isUserPremium: Boolean
) : CategoryListAdapter() {

    /**
     * Any view type other than item or category throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            CategoryListObject.TYPE_ITEM -> {
                val binding = ItemAvatarBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                AvatarObjectViewHolder(binding, listener)
            }
            CategoryListObject.TYPE_CATEGORY -> CategoryViewHolder(
                ItemCategory2Binding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                ).root
            )
            else -> throw IllegalArgumentException()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AvatarObjectViewHolder) {
            // A null entry still binds an empty Avatar, so a recycled holder does not keep showing
            // the previous row's data.
            if (getItem(position) != null) {
                holder.bind(getItem(position) as Avatar)
            } else {
                holder.bind(Avatar())
            }
        }
        // The base class's binding runs after the avatar fields are set, and it runs for every
        // holder type, including category headers.
        super.onBindViewHolder(holder, position)
    }

    fun removeNotifyListObject(avatar: Avatar) {
        // Finds the avatar by equality in the current backing list and hands that index to
        // removeItem.
        categoryListObjects.indexOf(avatar).let { removeItem(it) }
    }

    fun getAvatarItem(index: Int): Avatar {
        // adapterPosition can be -1 (NO_POSITION), and header rows are not Avatars; both yield an
        // empty Avatar.
        return if (index >= 0 && categoryListObjects[index] is Avatar) {
            categoryListObjects[index] as Avatar
        } else {
            Avatar()
        }
    }

    inner class AvatarObjectViewHolder(
        binding: ItemAvatarBinding,
        listener: FavoriteAvatarListBridgeListener?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // adapterPosition is read at click time rather than captured when the holder is
                // created, so the lookup follows rows that have moved after removals.
                val avatarItem = getAvatarItem(adapterPosition)
                listener?.onAvatarOpen(avatarItem)
            }
            itemView.findViewById<ImageView>(R.id.avatar_delete).apply {
                setOnClickListener {
                    val avatarItem = getAvatarItem(adapterPosition)
                    listener?.onUnfavorite(avatarItem)
                }
                increaseHitArea(8f)
            }
        }

        fun bind(avatarItemModel: Avatar) {
            itemView.findViewById<TextView>(R.id.avatar_name).text = avatarItemModel.name
            itemView.findViewById<TextView>(R.id.avatar_status).text =
                avatarItemModel.releaseStatus
            itemView.findViewById<TextView>(R.id.avatar_description).text =
                avatarItemModel.authorName
            // A missing thumbnail URL falls into the hidden branch below.
            val img = avatarItemModel.thumbnailImageUrl ?: ""
            itemView.findViewById<ImageView>(R.id.item_image).apply {
                if (URLUtil.isValidUrl(img)) {
                    visibility = View.VISIBLE
                    processGlideImage(itemView.context, img, this)
                } else {
                    // Clearing the Glide image matters because the view may be recycled from a row
                    // that showed another avatar's thumbnail.
                    visibility = View.GONE
                    clearGlideImage(itemView.context, this)
                }
            }

            itemView.findViewById<ImageView>(R.id.mobile_indicator).apply {
                if (avatarItemModel.isQuestAccessible) {
                    visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the indicator's space, so the layout does
                    // not shift between avatars.
                    visibility = View.INVISIBLE
                }
            }

            itemView.findViewById<ImageView>(R.id.pc_indicator).apply {
                if (avatarItemModel.isWindowsAccessible) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * The list starts empty, so getItemCount is 0 until setList is called.
     */
    private var categoryListObjects: List<CategoryListObject> = ArrayList()
    // setList is handed mutable lists only, and removeItem removes from this one.
    override fun getCategoryListObjects() = categoryListObjects as MutableList<out CategoryListObject>

    override fun getItemCount(): Int {
        return categoryListObjects.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<Avatar>) {
        // Only premium users get the list passed through expandWithCategoryNames; other users see
        // the avatars as given.
        categoryListObjects = if (isUserPremium) {
            expandWithCategoryNames(list)
        } else {
            list
        }
        // The whole list is replaced, so every row is rebound; the lint warning about this is
        // suppressed above.
        notifyDataSetChanged()
    }
}
