/*
 * Lets listeners override only onFeedbackTapped; the other two callbacks do nothing.
 */
package com.dalrora.vrctracker.common.util.apprate

abstract class OnFeedbackAdapter : OnFeedbackListener {
    override fun onRequestDismissed(isFeedback: Boolean) {}
    override fun onRateTapped() {}
}
