/*
 * Callbacks for a feedback prompt: feedback tapped, rate tapped, or dismissed.
 */
package com.dalrora.vrctracker.common.util.apprate

interface OnFeedbackListener {

    fun onFeedbackTapped()
    fun onRateTapped()
    fun onRequestDismissed(isFeedback: Boolean)

}
