/*
 * Lets the user type a message to one User and send it through SendMessageViewModel, closing the
 * screen once a Success event arrives. The companion puts the User into the intent under
 * "EXTRA_USER", and onCreate reads it back with the same key, so the two must stay in step.
 * onCreate assigns viewModel before setClickListeners wires the button, because the click handler
 * calls sendMessage on it.
 */
package com.dalrora.vrctracker.features.sendmessage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dalrora.sendmessage.SendMessageViewModel
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.base.BaseDaggerActivity
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.viewModel.Success

class SendMessageActivity : BaseDaggerActivity() {
    private lateinit var viewModel: SendMessageViewModel
    private lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fall back to an empty user if none was passed in the intent
        user = intent.getParcelableExtra<User>("EXTRA_USER") ?: User()
        setContentView(R.layout.activity_send_message)
        setTitle(getString(R.string.title_send_message) + " to " + user.displayName)
        setupToolbar()
        setBackButtonEnabled()
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SendMessageViewModel::class.java)
        // On Success the overlay is hidden, a toast is shown and the activity finishes. Every
        // event, Success included, then also goes to processStandardDataEvents.
        viewModel.dataResponseEvents.observe(this, Observer { event ->
            if (event is Success) {
                hideLoadingOverlay()
                showToast(R.string.message_sent)
                finish()
            }
            processStandardDataEvents(event)
        })
        setClickListeners()
    }

    private fun setClickListeners() {
        findViewById<Button>(R.id.btn_send_message).setOnClickListener {
            // The text is read fresh on each click and only its length is checked, so a message of
            // only spaces is sent, while "" shows the toast instead.
            if (findViewById<AppCompatEditText>(R.id.edit_user_message).text.toString().isNotEmpty()) {
                viewModel.sendMessage(
                    user.id,
                    findViewById<AppCompatEditText>(R.id.edit_user_message).text.toString()
                )
            } else {
                showToast("Cannot send an empty message")
            }
        }
    }

    companion object {

        /**
         * The key must match the one read in onCreate, or the activity falls back to an empty
         * User.
         */
        fun createActivityIntent(context: Context, user: User): Intent {
            val intent = Intent(context, SendMessageActivity::class.java)
            intent.putExtra("EXTRA_USER", user)
            return intent
        }

        fun startActivityIntent(context: Context, user: User) {
            context.startActivity(createActivityIntent(context, user))
        }
    }
}
