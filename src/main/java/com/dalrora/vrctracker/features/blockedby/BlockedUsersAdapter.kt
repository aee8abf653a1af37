/*
 * Renders a flat list that mixes category headers and blocked-user rows in a RecyclerView.
 * onCreateViewHolder picks the layout by view type, and onBindViewHolder casts the object at each
 * position to match its holder. Each user row shows one side of the block, chosen by
 * blockedByMode, plus the creation date in readable form. setItemList replaces the whole list and
 * redraws every row.
 */
package com.dalrora.vrctracker.features.blockedby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.adapter.CategoryListAdapter
import com.dalrora.vrctracker.common.model.BlockedUser
import com.dalrora.vrctracker.common.model.Category
import com.dalrora.vrctracker.common.model.CategoryListObject
import com.dalrora.vrctracker.common.util.stringDateToHumanReadable

class BlockedUsersAdapter : CategoryListAdapter() {

    /**
     * Read each time a row is bound, so a change only shows on rows bound afterwards.
     */
    var blockedByMode = false
    private var categoryListObjects: MutableList<CategoryListObject> = ArrayList()
    /**
     * Exposes the current list to CategoryListAdapter.
     */
    override fun getCategoryListObjects() = categoryListObjects

    inner class BlockedUserObjectViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(blockedUser: BlockedUser) {
            // In "blocked by" mode the other party is the source of the block, otherwise the target
            if (blockedByMode) {
                itemView.findViewById<TextView>(R.id.username).text =
                        blockedUser.sourceDisplayName
            } else {
                itemView.findViewById<TextView>(R.id.username).text =
                        blockedUser.targetDisplayName
            }
            // The created string is converted by stringDateToHumanReadable before display.
            itemView.findViewById<TextView>(R.id.user_blocked_date).text =
                stringDateToHumanReadable(blockedUser.created)
        }
    }

    /**
     * A user row or a category header; any other view type throws.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val mLayoutInflater: LayoutInflater = LayoutInflater.from(viewGroup.context)
        val baseViewHolder: RecyclerView.ViewHolder
        baseViewHolder = when (i) {
            CategoryListObject.TYPE_ITEM -> {
                val view: View =
                    mLayoutInflater.inflate(R.layout.item_simple_user, viewGroup, false)
                BlockedUserObjectViewHolder(
                    view
                )
            }
            CategoryListObject.TYPE_CATEGORY -> {
                val view = mLayoutInflater.inflate(R.layout.item_category2, viewGroup, false)
                CategoryViewHolder(view)
            }
            else -> throw IllegalArgumentException()
        }
        return baseViewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        when (viewHolder) {
            is BlockedUserObjectViewHolder -> viewHolder.bind(categoryListObjects[i] as BlockedUser)
            is CategoryViewHolder -> viewHolder.bind(categoryListObjects[i] as Category)
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy. notifyDataSetChanged rebinds every row
     * with no item diffing.
     */
    fun setItemList(blockedByUsers: MutableList<CategoryListObject>) {
        categoryListObjects = blockedByUsers
        notifyDataSetChanged()
    }
}
