/*
 * Renders a flat list of category headers and invite rows in a RecyclerView. setItemList replaces
 * the whole list, and each position's view type comes from that object's getType.
 * onCreateViewHolder inflates the header or invite layout for that type. InviteObjectViewHolder
 * fills invite rows, and CategoryListAdapter's onBindViewHolder then runs for every holder.
 */
package com.dalrora.vrctracker.features.invites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.adapter.CategoryListAdapter
import com.dalrora.vrctracker.common.model.CategoryListObject
import com.dalrora.vrctracker.common.model.UserInvite
import com.dalrora.vrctracker.common.util.stringDateWithTimeToHumanReadable

class UserInvitesAdapter(private var context: Context) : CategoryListAdapter() {
    private var categoryListObjects: MutableList<CategoryListObject> = ArrayList()
    /**
     * Exposes the current rows to the base class for its own binding.
     */
    override fun getCategoryListObjects() = categoryListObjects

    fun setItemList(items: MutableList<CategoryListObject>) {
        // Keeps the given list itself rather than a copy, so later changes by the caller show up
        // on the next redraw; notifyDataSetChanged redraws every row.
        categoryListObjects = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(
            viewGroup.context
        )
        when (type) {
            CategoryListObject.TYPE_CATEGORY -> viewHolder =
                CategoryViewHolder(
                    inflater.inflate(
                        R.layout.item_category2,
                        viewGroup,
                        false
                    )
                )

            CategoryListObject.TYPE_ITEM -> viewHolder =
                InviteObjectViewHolder(
                    inflater.inflate(
                        R.layout.item_user_invite,
                        viewGroup,
                        false
                    )
                )

            else -> {
                // Any view type other than the two above throws, so getType must return only
                // TYPE_CATEGORY or TYPE_ITEM.
                throw IllegalArgumentException()
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InviteObjectViewHolder) {
            // Assumes every TYPE_ITEM row is a UserInvite; any other object at that position fails
            // the cast.
            val userInvite = categoryListObjects[position] as UserInvite
            holder.bind(userInvite)
        }
        // Runs for both holder types, so header rows are bound only by the base class.
        super.onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        return categoryListObjects.size
    }

    override fun getItemViewType(position: Int): Int {
        return categoryListObjects[position].getType()
    }

    inner class InviteObjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            invite: UserInvite
        ) {
            this.itemView.findViewById<TextView>(R.id.inviter_name).text = invite.senderUsername
            // createdAt is turned into display text by the date extension before showing.
            this.itemView.findViewById<TextView>(R.id.invite_date).text = invite.createdAt.stringDateWithTimeToHumanReadable()
            val inviteWorld = this.itemView.findViewById<TextView>(R.id.invite_world)

            // A null or empty world name hides the line. VISIBLE is set explicitly because a
            // recycled holder may still be GONE from an earlier row.
            if (!invite.worldName.isNullOrEmpty()) {
                inviteWorld.visibility = View.VISIBLE
                inviteWorld.text = invite.worldName
            } else {
                inviteWorld.visibility = View.GONE
            }


        }
    }
}
