/*
 * Hosts one fragment, chosen from launch extras, in a shared container screen. The companion
 * builds the Intent and stores the fragment class name and user id as extras, and init reads them
 * back once the layout is set. Only four fragment names are recognised. The avatars and worlds
 * fragments also get the user id, and any other name leaves the frame empty.
 */
package com.dalrora.vrctracker.common

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.base.BaseDaggerActivity
import com.dalrora.vrctracker.common.model.AvatarFragmentType
import com.dalrora.vrctracker.common.model.WorldFragmentType
import com.dalrora.vrctracker.features.avatars.AvatarsFragment
import com.dalrora.vrctracker.features.avatars.AvatarsFragmentBuilder
import com.dalrora.vrctracker.features.faq.FaqFragment
import com.dalrora.vrctracker.features.premium.PremiumFragment
import com.dalrora.vrctracker.features.worlduserlists.worldlists.WorldsFragment
import com.dalrora.vrctracker.features.worlduserlists.worldlists.WorldsFragmentBuilder

class UniversalContainerActivity: BaseDaggerActivity() {


    companion object {

        /**
         * Callers that host a fragment needing no user, such as FAQ or premium, can leave out
         * userId.
         */
        fun startActivityIntent(context: Context, fragmentName:String, userId: String = ""){
            context.startActivity(createActivityIntent(context, fragmentName, userId))
        }

        /**
         * The extra keys written here must match the keys init reads back, or init finds no
         * fragment name and hosts nothing.
         */
        fun createActivityIntent(context: Context, fragmentName:String, userId: String):Intent{
            val activityIntent = Intent(context, UniversalContainerActivity::class.java)
            val bundle = Bundle()
            bundle.putString("EXTRA_FRAGMENT_NAME", fragmentName)
            bundle.putString("EXTRA_USER_ID", userId)
            activityIntent.putExtras(bundle)
            return activityIntent
        }
    }

    /**
     * setContentView has to run before init, because the fragment transaction replaces into
     * main_content_frame, which comes from this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_item_container)
        init()
    }

    fun init(){
        setupToolbar()
        setBackButtonEnabled()
        // A missing extra gives null, which matches no branch and falls through to else.
        val fragmentName = intent.getStringExtra("EXTRA_FRAGMENT_NAME")
        // Pick the fragment to host by its class name
        val fragment = when(fragmentName){
            FaqFragment::class.java.name -> {
                FaqFragment.newInstance()
            }
            PremiumFragment::class.java.name -> {
                PremiumFragment.newInstance()
            }
            // The user id is forwarded to the builder in USER mode, so the list is scoped to that
            // user.
            AvatarsFragment::class.java.name -> {
                AvatarsFragmentBuilder(AvatarFragmentType.USER)
                    .userId(intent.getStringExtra("EXTRA_USER_ID")).build()
            }
           WorldsFragment::class.java.name -> {
                WorldsFragmentBuilder(WorldFragmentType.USER)
                    .userId(intent.getStringExtra("EXTRA_USER_ID")).build()
            }
            else -> {
                null
            }
        }


        // When the name is unrecognised, fragment is null and no transaction is committed.
        fragment?.let{
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.main_content_frame, it)
                commit()
            }
        }
    }
}
