/*
 * Contract for views that set themselves up through a single setupView call.
 */
package com.dalrora.vrctracker.common.view

interface MVPVView {
    fun setupView()
}
