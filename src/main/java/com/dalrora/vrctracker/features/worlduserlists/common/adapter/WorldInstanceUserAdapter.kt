/*
 * Shows a mixed list of worlds, world instances, users and optional category headers in one
 * RecyclerView, choosing a row layout for each object from its getType() value. setItemList
 * replaces the shared listObjects list, grouping it under ItemCategory headers when isCategorized
 * is set. The update and animate methods change that list in place, and each change is followed by
 * a matching notify call. Every view holder reads its object through getListObject(layoutPosition)
 * when clicked, so a recycled holder always acts on the row it currently shows. In grid mode,
 * users are drawn as mini cells that SpanSizeLookup packs three to a row.
 */
package com.dalrora.vrctracker.features.worlduserlists.common.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.model.ItemCategory
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.model.WorldInstance
import com.dalrora.vrctracker.common.model.WorldInstanceUserListObject
import com.dalrora.vrctracker.common.util.ConstValues
import com.dalrora.vrctracker.common.util.increaseHitArea
import com.dalrora.vrctracker.features.userprofile.UserProfileActivity
import com.dalrora.vrctracker.features.worldprofile.WorldProfileActivity
import com.dalrora.vrctracker.util.clearGlideImage
import com.dalrora.vrctracker.util.getGeneralGlideRequestBuilder
import com.dalrora.vrctracker.util.processGlideImage

/**
 * Flags declared as var (grid mode, world icons, rank colours) can be changed after construction,
 * but rows only pick up the change when they are rebound. isCategorized is read only by
 * setItemList.
 */
class WorldInstanceUserAdapter(
    private val context: Context,
    private val listener: UserListBridgeListener? = null,
    var isWorldUsersGridMode: Boolean = false,
    val isFullWorldInfoEnabled: Boolean = false,
    var showWorldIcons: Boolean = false,
    var isDisplayRankEnabled: Boolean = true,
    val isCompactGridWorldEnabled: Boolean = false,
    val isDescriptionDisabled: Boolean = false,
    val isNonFriendsMode: Boolean = false,
    private val isCategorized: Boolean = false,
    val isWorldFavoritesEnabled: Boolean = false,
    val isWorldFavoritesFilled: Boolean = false,
    val isWebsiteMode: Boolean = false,
    val isShowUserStatusColors: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position-based call. setItemList replaces it, and the update, remove
     * and animate methods edit it in place. Each edit is paired with a notify call so the
     * RecyclerView stays in step with it.
     */
    private var listObjects: MutableList<WorldInstanceUserListObject> = mutableListOf()

    /**
     * A negative position, such as RecyclerView.NO_POSITION, gives null. getItemViewType maps that
     * null to VIEW_USER_MINI. A position at or past the list size still throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): WorldInstanceUserListObject? {
        return if (position >= 0) listObjects[position] else null
    }

    /**
     * Listeners are attached once per holder. Each looks the world up by layoutPosition at click
     * time instead of capturing the bound world.
     */
    inner class WorldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                val world = getListObject(layoutPosition) as World
                // Taps on a private world are ignored, and no profile is opened.
                if (!world.isPrivate)
                    WorldProfileActivity.startActivityIntent(it.context, world)
            }
            itemView.findViewById<TextView>(R.id.world_description).setOnClickListener {
                val world = getListObject(layoutPosition) as World
                if (!world.isPrivate)
                    WorldProfileActivity.startActivityIntent(it.context, world)
            }
            itemView.findViewById<TextView>(R.id.world_name).setOnClickListener {
                val world = getListObject(layoutPosition) as World
                if (!world.isPrivate)
                    WorldProfileActivity.startActivityIntent(it.context, world)
            }
            val favoriteIndicator = itemView.findViewById<ImageView>(R.id.world_favorite)
            // The indicator view itself is handed to the listener along with the world.
            favoriteIndicator.setOnClickListener {
                Logger.d("World favorite clicked")
                val world = getListObject(layoutPosition) as World
                listener?.onUserWorldFavoriteClicked(world, favoriteIndicator)
            }
            // Widens the small star's touch target by 12f through the shared increaseHitArea
            // helper.
            favoriteIndicator.increaseHitArea(12f)
        }

        fun bind(world: World) {
            itemView.findViewById<TextView>(R.id.world_name).text = world.worldName

            val thumbnailUrl = world.thumbnailImageUrl
            // Full details need all three conditions: full info enabled, a public world and
            // compact grid off. Each branch sets the visibility of every optional view, so a
            // recycled row never keeps a thumbnail or star from an earlier world.
            if (isFullWorldInfoEnabled && !world.isPrivate && !isCompactGridWorldEnabled) {
                val description = itemView.findViewById<TextView>(R.id.world_description)
                val image = itemView.findViewById<ImageView>(R.id.world_thumbnail)
                image.visibility = View.VISIBLE
                if (!isDescriptionDisabled) {
                    description.visibility = View.VISIBLE
                } else {
                    description.visibility = View.GONE
                }
                description.text = world.description
                // A missing or invalid URL clears the image, so the previous world's thumbnail
                // does not stay on a reused row.
                if (URLUtil.isValidUrl(thumbnailUrl)) {
                    itemView.context.processGlideImage(thumbnailUrl, image)
                } else {
                    itemView.context.clearGlideImage(image)
                }
                if (world.isMobileAccessible) {
                    itemView.findViewById<ImageView>(R.id.mobile_indicator).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.mobile_indicator).visibility = View.GONE
                }
                if (isWorldFavoritesEnabled) {
                    itemView.findViewById<ImageView>(R.id.world_favorite).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.world_favorite).visibility = View.GONE
                }
                // The filled state comes from an adapter-wide flag, so every world row gets the
                // same star icon.
                if (isWorldFavoritesFilled) {
                    itemView.findViewById<ImageView>(R.id.world_favorite).setImageResource(R.drawable.ic_star_gray_24dp)
                } else {
                    itemView.findViewById<ImageView>(R.id.world_favorite)
                        .setImageResource(R.drawable.ic_star_border_gray_24dp)
                }
            } else {
                itemView.findViewById<ImageView>(R.id.world_thumbnail).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.world_description).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.mobile_indicator).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.world_favorite).visibility = View.GONE
            }
        }
    }

    /**
     * The listener parameter shadows the adapter's field. onCreateViewHolder passes the adapter's
     * own listener here.
     */
    inner class InstanceViewHolder(
        itemView: View, listener: UserListBridgeListener?
    ) : RecyclerView.ViewHolder(itemView) {

        init {
            // Returning true consumes the long press, so the tap handler that opens the popup does
            // not also fire.
            itemView.rootView.setOnLongClickListener {
                val instance = getListObject(layoutPosition) as WorldInstance
                listener?.onUserWorldExternalRedirect(instance)
                true
            }
            // A new popup is built on every tap, anchored to the more indicator. Its entries
            // follow the instance's state at tap time. For example, a private instance that allows
            // a self-invite gets the self-invite and invite-another-user entries, but not the
            // user-count entry.
            itemView.rootView.setOnClickListener {
                val popup = PopupMenu(context, itemView.findViewById(R.id.instance_more_indicator))
                val instance = getListObject(layoutPosition) as WorldInstance
                if (instance.isInviteYourselfPossible) {
                    popup.menu.add(context.getString(R.string.instance_invite_self))
                        .setOnMenuItemClickListener {
                            listener?.onSendYourselfAnInviteClick(instance)
                            true
                        }
                }
                if (!instance.isPrivate) {
                    popup.menu.add(context.getString(R.string.invite_check_number_of_users))
                        .setOnMenuItemClickListener {
                            listener?.onInstanceClick(instance)
                            true
                        }
                }
                // This entry is added unconditionally, so the popup always has at least one item.
                popup.menu.add(context.getString(R.string.invite_another_user))
                    .setOnMenuItemClickListener {
                        listener?.onRememberWorld(instance)
                        true
                    }
                popup.show()
            }
        }

        fun bind(instance: WorldInstance) {
            val name = instance.humanReadableInstanceNameWithExtraDetails
            itemView.findViewById<TextView>(R.id.instance_info).text = name

            // The indicator is hidden only when the instance is neither publicly accessible nor
            // self-invitable. The tap handler on the root view still opens the popup either way.
            if (!instance.isAccessibilityPublic && !instance.isInviteYourselfPossible) {
                itemView.findViewById<View>(R.id.instance_more_indicator).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.instance_more_indicator).visibility = View.VISIBLE
            }
        }
    }

    inner class FriendViewHolder(
        itemView: View, listener: UserListBridgeListener?
    ) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                val user = getListObject(layoutPosition) as User
                UserProfileActivity.startActivityIntent(it.context, user)
            }
            // Passes the row position with the user so the listener can refer back to this row.
            itemView.findViewById<ImageView>(R.id.user_profile_mark_indicator).setOnClickListener {
                val user = getListObject(layoutPosition) as User
                listener?.onUserMarked(layoutPosition, user)
            }
            // Shared by the world id, world icon and instance text. It opens the world profile
            // only for a public world with a non-empty name. Otherwise, for example when the user
            // is in a private world, it opens the user's profile instead.
            val openWorldProfileClick = View.OnClickListener {
                val user = getListObject(layoutPosition) as User
                val world = user.instance.world
                if (!world.isPrivate && world.name.isNotEmpty()) {
                    WorldProfileActivity.startActivityIntent(it.context, world)
                } else {
                    UserProfileActivity.startActivityIntent(it.context, user)
                }
            }
            // A long press sends the user's current instance to the external-redirect callback and
            // consumes the event.
            val openWorldLinkLongClick = View.OnLongClickListener {
                val user = getListObject(layoutPosition) as User
                listener?.onUserWorldExternalRedirect(user.instance)
                true
            }
            val worldIcon = itemView.findViewById<ImageView>(R.id.user_world_thumbnail)
            val worldId = itemView.findViewById<TextView>(R.id.friend_world_id)
            worldId.setOnClickListener(openWorldProfileClick)
            worldIcon.setOnClickListener(openWorldProfileClick)
            worldId.setOnLongClickListener(openWorldLinkLongClick)
            worldIcon.setOnLongClickListener(openWorldLinkLongClick)
            worldId.setOnClickListener(openWorldProfileClick)
            worldIcon.setOnClickListener(openWorldProfileClick)
            itemView.findViewById<TextView>(R.id.user_instance_world_info)
                .setOnClickListener(openWorldProfileClick)
            val markIndicator = itemView.findViewById<View>(R.id.user_profile_mark_indicator)
            // Widens the mark star's touch target by 8f.
            markIndicator.increaseHitArea(8f)
        }

        fun bind(friend: User) {
            // Only in website mode does an empty display name fall back to the user id. In other
            // modes the name field is left empty.
            if (friend.displayName.isEmpty() && isWebsiteMode) {
                itemView.findViewById<TextView>(R.id.friend_name).text = friend.id
            } else {
                itemView.findViewById<TextView>(R.id.friend_name).text = friend.displayName
            }
            val worldId = itemView.findViewById<TextView>(R.id.friend_world_id)
            // In grid mode the location, instance and status texts are hidden. Otherwise they are
            // shown and refilled on every bind, so recycled rows show current data.
            if (isWorldUsersGridMode) {
                worldId.visibility = View.GONE
                itemView.findViewById<TextView>(R.id.user_instance_world_info).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.friend_status).visibility = View.GONE
            } else {
                worldId.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.user_instance_world_info).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.friend_status).visibility = View.VISIBLE
                worldId.text = friend.humanReadableLocation
                itemView.findViewById<TextView>(R.id.user_instance_world_info).text =
                    friend.instance.humanReadableInstanceName
                itemView.findViewById<TextView>(R.id.friend_status).text = friend.statusDescription
            }

            val thumbnailUrl = friend.appropriateThumbnailImageUrl
            val avatarImage = itemView.findViewById<ImageView>(R.id.friend_avatar)
            // A valid avatar URL is loaded through the shared Glide request builder. An invalid
            // one clears the view so an earlier user's avatar is not reused.
            if (URLUtil.isValidUrl(thumbnailUrl)) {
                itemView.context.getGeneralGlideRequestBuilder(thumbnailUrl).into(avatarImage)
            } else {
                itemView.context.clearGlideImage(avatarImage)
            }
            // When world icons are off, the thumbnail's visibility and image are left untouched,
            // keeping whatever the layout or an earlier bind set.
            if (showWorldIcons) {
                val worldThumbnailUrl = friend.instance.world.thumbnailImageUrl
                val worldImage = itemView.findViewById<ImageView>(R.id.user_world_thumbnail)
                if (URLUtil.isValidUrl(worldThumbnailUrl)) {
                    worldImage.visibility = View.VISIBLE
                    itemView.context.processGlideImage(worldThumbnailUrl, worldImage)
                } else {
                    worldImage.visibility = View.GONE
                    itemView.context.clearGlideImage(worldImage)
                }
            }
            // The avatar background takes the colour resource from the user's trust level. When
            // ranks are disabled, the background is not reset.
            if (isDisplayRankEnabled) {
                itemView.findViewById<ImageView>(R.id.friend_avatar)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context, friend.userTrust.color
                        )
                    )
            }
            // isMarked is the flag that updateCurrentListFromData rewrites, so this star reflects
            // the last list passed there.
            if (friend.isMarked)
                itemView.findViewById<ImageView>(R.id.user_profile_mark_indicator)
                    .setImageResource(R.drawable.ic_star_gray_24dp)
            else
                itemView.findViewById<ImageView>(R.id.user_profile_mark_indicator)
                    .setImageResource(R.drawable.ic_star_border_gray_24dp)
            // The mark star is hidden in non-friends mode and shown again otherwise, because
            // holders are reused.
            if (isNonFriendsMode)
                itemView.findViewById<ImageView>(R.id.user_profile_mark_indicator).visibility = View.GONE
            else
                itemView.findViewById<ImageView>(R.id.user_profile_mark_indicator).visibility = View.VISIBLE
        }
    }

    /**
     * Compact grid cell for users. A tap on the cell or on the name opens the user's profile.
     */
    inner class FriendMiniViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            val openUserProfileClick = View.OnClickListener {
                val user = getListObject(layoutPosition) as User
                UserProfileActivity.startActivityIntent(it.context, user)
            }
            itemView.setOnClickListener(openUserProfileClick)
            itemView.findViewById<TextView>(R.id.friend_mini_name).setOnClickListener(openUserProfileClick)
        }

        fun bind(friend: User) {
            if (friend.displayName.isEmpty() && isWebsiteMode) {
                itemView.findViewById<TextView>(R.id.friend_mini_name).text = friend.id
            } else {
                itemView.findViewById<TextView>(R.id.friend_mini_name).text = friend.displayName
            }
            val thumbnailUrl = friend.appropriateThumbnailImageUrl
            val avatarImage = itemView.findViewById<ImageView>(R.id.friend_mini_avatar)
            if (URLUtil.isValidUrl(thumbnailUrl)) {
                itemView.context.getGeneralGlideRequestBuilder(thumbnailUrl).into(avatarImage)
            } else {
                itemView.context.clearGlideImage(avatarImage)
            }
            // The host badge appears only for the world owner, and is explicitly hidden otherwise
            // for reused cells.
            if (friend.isWorldOwner) {
                itemView.findViewById<ImageView>(R.id.host_indicator).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.host_indicator).visibility = View.GONE
            }
            if (isDisplayRankEnabled) {
                itemView.findViewById<ImageView>(R.id.friend_mini_avatar)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context, friend.userTrust.color
                        )
                    )
            }
            // The status dot appears only when status colours are enabled and the user is in a
            // private instance. A status missing from statusToColorMap falls back to
            // status_active. SRC_IN tints the icon's shape with that colour.
            if (isShowUserStatusColors && friend.isInPrivate) {
                itemView.findViewById<ImageView>(R.id.user_status).visibility = View.VISIBLE
                val statusColor = ConstValues.statusToColorMap[friend.status] ?: R.color.status_active
                itemView.findViewById<ImageView>(R.id.user_status)
                    .setColorFilter(
                        ContextCompat.getColor(context, statusColor),
                        PorterDuff.Mode.SRC_IN
                    )
            } else {
                itemView.findViewById<ImageView>(R.id.user_status).visibility = View.GONE
            }
        }
    }

    /**
     * Header row inserted by expandWithCategoryNames. It shows only the category name and has no
     * click handling.
     */
    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(category: ItemCategory) {
            itemView.findViewById<TextView>(R.id.category_name).text = category.name
        }
    }

    /**
     * Assumes a three-column grid once set on a GridLayoutManager. Mini users take one column, and
     * every other row spans all three. For example, a world row followed by four users gives one
     * full-width row, a row of three users and a row holding one user.
     */
    inner class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (getItemViewType(position) == VIEW_USER_MINI) {
                1
            } else {
                3
            }
        }
    }

    /**
     * The type comes from the object itself, except that full user rows become mini cells in grid
     * mode. A null item (negative position) also falls back to the mini type.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = getItem(position)?.getType() ?: VIEW_USER_MINI
        return if (viewType == VIEW_USER && isWorldUsersGridMode) {
            VIEW_USER_MINI
        } else {
            viewType
        }
    }

    /**
     * Each view type has exactly one layout. Any other value throws, so getType() must return one
     * of the five companion constants.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Logger.v("Creating world instance view holder")
        val inflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            VIEW_WORLD -> {
                WorldViewHolder(inflater.inflate(R.layout.item_world, viewGroup, false))
            }
            VIEW_USER -> {
                FriendViewHolder(inflater.inflate(R.layout.item_friend, viewGroup, false), listener)
            }
            VIEW_INSTANCE_INFO -> {
                InstanceViewHolder(inflater.inflate(R.layout.item_instance, viewGroup, false), listener)
            }
            VIEW_CATEGORY -> {
                CategoryViewHolder(inflater.inflate(R.layout.item_category2, viewGroup, false))
            }
            VIEW_USER_MINI -> {
                FriendMiniViewHolder(inflater.inflate(R.layout.item_friend_mini, viewGroup, false))
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemCount(): Int {
        return listObjects.size
    }

    /**
     * Copies the caller's list into a new mutable list, so later edits here do not touch the
     * caller's list. notifyDataSetChanged rebinds everything without item animations.
     */
    fun setItemList(listObjects: List<WorldInstanceUserListObject>) {
        if (!isCategorized) {
            this.listObjects = listObjects.toMutableList()
        } else {
            this.listObjects = expandWithCategoryNames(listObjects.toMutableList())
        }
        notifyDataSetChanged()
    }

    /**
     * Groups items by getTypeName() and puts an ItemCategory header before each group. Grouping
     * relies on headers with the same name comparing equal as map keys; if they did not, every
     * item would get its own header.
     */
    private fun expandWithCategoryNames(list: MutableList<WorldInstanceUserListObject>): MutableList<WorldInstanceUserListObject> {
        Logger.d("Original list size - " + (list.size))
        val categorizedList: LinkedHashMap<ItemCategory, MutableList<WorldInstanceUserListObject>> =
            LinkedHashMap()
        for (item in list) {
            val category = ItemCategory(item.getTypeName())
            if (categorizedList.containsKey(category)) {
                categorizedList[category]?.add(item)
            } else {
                categorizedList[category] = mutableListOf(item)
            }
        }

        val finalList: MutableList<WorldInstanceUserListObject> = mutableListOf()

        // LinkedHashMap iterates in insertion order, so groups appear in the order their first
        // item appeared, and items keep their original order within a group. For example, type
        // names X, Y, X give [X header, item1, item3, Y header, item2].
        for ((key, value) in categorizedList) {
            finalList.add(key)
            for (item in value) {
                finalList.add(item)
            }
        }

        Logger.d("Final list size - " + finalList.size)

        return finalList
    }

    /**
     * Holder class and item type agree because both come from getItemViewType at the same
     * position. That is why the non-null assertion and cast succeed for items placed by
     * setItemList or animateTo.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return when (holder) {
            is FriendMiniViewHolder -> {
                holder.bind(getItem(position)!! as User)
            }
            is FriendViewHolder -> {
                holder.bind(getItem(position)!! as User)
            }
            is WorldViewHolder -> {
                holder.bind(getItem(position)!! as World)
            }
            is InstanceViewHolder -> {
                holder.bind(getItem(position)!! as WorldInstance)
            }
            is CategoryViewHolder -> {
                holder.bind(getItem(position)!! as ItemCategory)
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Each User's isMarked becomes whether an equal user is in the given list, using contains and
     * so equals. Other object types are left as they are. The objects in listObjects are changed
     * directly, then all rows are rebound.
     */
    fun updateCurrentListFromData(users: List<User>) {
        Logger.d("Updating current user list")
        listObjects.forEach {
            if (it is User) {
                it.isMarked = users.contains(it)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The position is found by equality, so this refreshes the first row whose object equals the
     * argument.
     */
    fun notifyListObjectModified(listObject: WorldInstanceUserListObject) {
        val position = listObjects.indexOf(listObject)
        notifyItemChanged(position)
    }

    /**
     * removeItem ignores negative positions, so passing an object that is not in the list (indexOf
     * gives -1) changes nothing.
     */
    fun notifyListObjectRemoved(listObject: WorldInstanceUserListObject) {
        val position = listObjects.indexOf(listObject)
        removeItem(position)
    }

    /**
     * Acts only in grid mode. Every World with a matching id is replaced by the new object.
     * filterIsInstance iterates over a separate filtered list, so writing into listObjects during
     * the loop does not disturb the iteration.
     */
    fun updateWorldInfo(world: World) {
        if (isWorldUsersGridMode)
            listObjects.filterIsInstance<World>().forEach {
                if (it.id == world.id) {
                    val position = listObjects.indexOf(it)
                    listObjects[position] = world
                    notifyListObjectModified(world)
                }
            }
    }

    /**
     * Grid mode only. Only entries whose name is blank or equal to their id are replaced, using
     * the first world in the set with the same id. Entries with any other name keep their current
     * data.
     */
    fun updateWorldsInfo(worlds: Set<World>) {
        if (isWorldUsersGridMode)
            listObjects.filterIsInstance<World>().forEach {
                if (it.id == it.name || it.name.isBlank()) {
                    for (world in worlds) {
                        if (it.id == world.id) {
                            val position = listObjects.indexOf(it)
                            listObjects[position] = world
                            notifyListObjectModified(world)
                            Logger.v("Notifying world modified with name ${world.name}")
                            break
                        }
                    }
                }
            }
    }

    /**
     * Grid mode only. Instances are matched on fullId, and each match is replaced in place and its
     * row refreshed.
     */
    fun updateInstanceInfo(instance: WorldInstance) {
        if (isWorldUsersGridMode)
            listObjects.filterIsInstance<WorldInstance>().forEach {
                if (it.fullId == instance.fullId) {
                    Logger.v("Notifying instance updated")
                    val position = listObjects.indexOf(it)
                    listObjects[position] = instance
                    notifyListObjectModified(instance)
                    Logger.v("Notifying instance modified with fullID ${instance.fullId}")
                }
            }
    }

    /**
     * Unlike the world and instance updates, this runs in every mode. It matches users on id and
     * replaces each match with the given object.
     */
    fun updateUserInfo(user: User) {
        listObjects.filterIsInstance<User>().forEach {
            if (it.id == user.id) {
                val position = listObjects.indexOf(it)
                listObjects[position] = user
                notifyListObjectModified(user)
            }
        }
    }

    /**
     * A negative position gives a new empty User instead of throwing. Click handlers therefore get
     * a placeholder object when the layout position is not known.
     */
    fun getListObject(position: Int): WorldInstanceUserListObject {
        return if (position >= 0) {
            listObjects[position]
        } else {
            User()
        }
    }

    /**
     * Order matters: removals, then additions, then moves. With no duplicate models, listObjects
     * ends up equal to models. For example, [A,B,C] to [C,A,D]: B is removed giving [A,C], D is
     * inserted at 2 giving [A,C,D], then A moves from 0 to 1 giving [C,A,D].
     */
    fun animateTo(models: List<WorldInstanceUserListObject>) {
        applyAndAnimateRemovals(models)
        applyAndAnimateAdditions(models)
        applyAndAnimateMovedItems(models)
    }

    private fun applyAndAnimateRemovals(newModels: List<WorldInstanceUserListObject>) {
        // Walking from the end means each removal leaves the indices of the items not yet visited
        // unchanged.
        for (i in listObjects.indices.reversed()) {
            val model = listObjects[i]
            if (!newModels.contains(model)) {
                removeItem(i)
            }
        }
    }

    private fun applyAndAnimateAdditions(newModels: List<WorldInstanceUserListObject>) {
        // Insertions go in ascending target order, so items placed at lower indices are already in
        // position when later ones are inserted.
        for (i in 0 until newModels.size) {
            val model = newModels[i]
            if (!listObjects.contains(model)) {
                addItem(i, model)
            }
        }
    }

    private fun applyAndAnimateMovedItems(newModels: List<WorldInstanceUserListObject>) {
        // Works backward from the last target slot. Each out-of-place model is found by equality
        // and moved to its slot, with one notifyItemMoved per move.
        for (toPosition in newModels.indices.reversed()) {
            val model = newModels[toPosition]
            val fromPosition = listObjects.indexOf(model)
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition)
            }
        }
    }

    /**
     * Negative positions are ignored, which covers an indexOf miss from notifyListObjectRemoved.
     */
    fun removeItem(position: Int) {
        if (position >= 0) {
            listObjects.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * The insert happens before notifyItemInserted so the RecyclerView sees the new size when it
     * is told.
     */
    private fun addItem(position: Int, model: WorldInstanceUserListObject) {
        listObjects.add(position, model)
        notifyItemInserted(position)
    }

    /**
     * toPosition is an index in the list after the model has been taken out. That matches what
     * notifyItemMoved expects for the same pair.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        val model = listObjects.removeAt(fromPosition)
        listObjects.add(toPosition, model)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * View type ids. getItemViewType compares getType() results against these values, and
     * onCreateViewHolder switches on them, so the two must use the same numbers.
     */
    companion object {
        private const val VIEW_WORLD = 0
        private const val VIEW_INSTANCE_INFO = 1
        private const val VIEW_USER = 2
        private const val VIEW_USER_MINI = 3
        private const val VIEW_CATEGORY = 4
    }
}
