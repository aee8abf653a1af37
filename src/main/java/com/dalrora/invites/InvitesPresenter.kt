/*
 * Turns a flat list of invites into a sectioned list and hands it to the view. The presenter
 * launches a coroutine in the scope it was given and groups invites into categories by type name.
 * It then flattens the groups, each category header followed by its invites, into one list for
 * displayObjectList.
 */
package com.dalrora.invites

import com.dalrora.vrctracker.common.model.Category
import com.dalrora.vrctracker.common.model.CategoryListObject
import com.dalrora.vrctracker.common.model.UserInvite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InvitesPresenter(
	private val viewModelScope: CoroutineScope
) {

	fun bind(view: InvitesView) {

		view.setupView()
	}

	/**
	 * Work runs on the main thread, where displayObjectList touches the views. The
	 * returned Job lets the caller cancel it.
	 */
	fun transformIntoFlatObjectList(userInvites: List<UserInvite>, invitesView: InvitesView): Job {
			// Cancelling the returned Job or its scope before this finishes means
			// displayObjectList is not called.
			return viewModelScope.launch {
				val invitesMap = groupItemIntoCategories(userInvites)
				val invitesList = flattenUserCategoryMapIntoListObjects(invitesMap)

				invitesView.displayObjectList(invitesList)
			}
	}

	/**
	 * Grouping relies on Category equality for one type name; the map keeps categories in order of
	 * first appearance.
	 */
	private fun groupItemIntoCategories(userInvites: List<CategoryListObject>): MutableMap<Category, MutableList<CategoryListObject>> {
		val groupedMap = mutableMapOf<Category, MutableList<CategoryListObject>>()

		for (invite in userInvites) {
			val inviteCategory = Category(invite.getTypeName())
			if (groupedMap.containsKey(inviteCategory)) {
				groupedMap[inviteCategory]?.add(invite)
			} else {
				groupedMap[inviteCategory] = mutableListOf(invite)
			}
		}
		return groupedMap
	}


	/**
	 * Invites typed A, B, A give [A header, invite 1, invite 3, B header, invite 2]; empty input
	 * gives an empty list.
	 */
	private fun flattenUserCategoryMapIntoListObjects(inviteListMap: Map<Category, MutableList<CategoryListObject>>): List<CategoryListObject> {
		val flatList = mutableListOf<CategoryListObject>()

		for (set in inviteListMap.entries) {
			flatList.add(set.key)
			for (item in set.value) {
				flatList.add(item)
			}
		}
		return flatList
	}
}
