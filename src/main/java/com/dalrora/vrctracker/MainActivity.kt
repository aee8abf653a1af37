/*
 * Hosts the main navigation drawer screen, where each drawer item maps to one fragment shown in a
 * single content frame. The item's menu id, as a string, is the fragment tag, so a fragment still
 * held by the FragmentManager is reused instead of rebuilt. onCreate binds the view model, whose
 * ProfileUpdated events refresh the drawer header. setupView builds the toolbar, drawer, first
 * fragment and rating prompt. An intent extra carrying the tracking menu id opens the tracked
 * users list, both on a fresh start and when a new intent reaches a running instance.
 */
package com.dalrora.vrctracker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.navigation.NavigationView
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.base.BaseDaggerActivity
import com.dalrora.vrctracker.common.model.AvatarFragmentType
import com.dalrora.vrctracker.common.model.FriendsFragmentType
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.WorldFragmentType
import com.dalrora.vrctracker.common.util.AuthManager
import com.dalrora.vrctracker.common.util.apprate.Rate
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.databinding.ActivityMainBinding
import com.dalrora.vrctracker.features.avatars.AvatarsFragmentBuilder
import com.dalrora.vrctracker.features.blockedby.BlockedByFragmentBuilder
import com.dalrora.vrctracker.features.favorites.FavoriteAvatarsFragment
import com.dalrora.vrctracker.features.invites.InvitesFragment
import com.dalrora.vrctracker.features.login.LoginActivity
import com.dalrora.vrctracker.features.premium.PremiumFragment
import com.dalrora.vrctracker.features.settings.SettingsFragment
import com.dalrora.vrctracker.features.userprofile.UserProfileActivity
import com.dalrora.vrctracker.features.worlduserlists.markeduserlist.MarkedUserListFragment
import com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist.FriendListFragmentBuilder
import com.dalrora.vrctracker.features.worlduserlists.usersearch.UserSearchFragment
import com.dalrora.vrctracker.features.worlduserlists.worldlists.WorldsFragmentBuilder
import com.dalrora.vrctracker.features.worlduserlists.worldsearch.WorldSearchFragment
import com.dalrora.vrctracker.util.processGlideImage
import javax.inject.Inject

class MainActivity : BaseDaggerActivity(), NavigationView.OnNavigationItemSelectedListener,
    MVPVView {

    //region ====== View and views ======

    private lateinit var binding: ActivityMainBinding

    /**
     * Built and triggered only in setAppRateSettings, so it is unset before setupView runs.
     */
    private lateinit var rate: Rate

    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes
     * while the activity is recreated.
     */
    private lateinit var viewModel: MainActivityViewModel

    @Inject
    internal lateinit var authManager: AuthManager

    //endregion ====================================


    //region ====== Public methods ======

    companion object {
        /**
         * Starts the activity with no flags or extras, so no redirect fragment is requested.
         */
        fun startActivityIntent(context: Context){
            context.startActivity(createActivityIntent(context))
        }

        fun createActivityIntent(context: Context) =
            Intent(context, MainActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    // The tracking notification reaches a running main screen here (CLEAR_TOP | SINGLE_TOP).
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra yields 0 and does nothing. Only the tracking id is handled, and it
        // reuses an existing tagged tracking fragment when there is one.
        if (intent.getIntExtra("EXTRA_MAIN_REDIRECT_FRAGMENT_INDEX", 0) == R.id.nav_tracking)
            tryToRecoverFragment(R.id.nav_tracking, MarkedUserListFragment.newInstance())
    }

    override fun onBackPressed() {
        // Back closes an open drawer first, and only with the drawer closed does it pop fragments
        // or leave the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each branch builds a new fragment, but tryToRecoverFragment shows it only when no
        // fragment with that item's tag exists yet.
        when (item.itemId) {
            R.id.nav_online_on_website -> {
                val fragment = FriendListFragmentBuilder(FriendsFragmentType.WEB).build()
                tryToRecoverFragment(item.itemId, fragment)
            }
            R.id.nav_online_friends -> {
                val fragment = FriendListFragmentBuilder(FriendsFragmentType.ONLINE).build()
                tryToRecoverFragment(item.itemId, fragment)
            }
            R.id.nav_all_friends -> {
                Logger.d("All friends clicked, id - ${item.itemId}")
                val fragment = FriendListFragmentBuilder(FriendsFragmentType.OFFLINE).build()
                tryToRecoverFragment(item.itemId, fragment)
            }
            R.id.nav_invites -> {
                tryToRecoverFragment(item.itemId, InvitesFragment.newInstance())
            }
            R.id.nav_favorite_worlds -> {
                val fragment = WorldsFragmentBuilder(WorldFragmentType.FAVORITE).build()
                tryToRecoverFragment(item.itemId, fragment)
            }
            R.id.nav_recent_worlds -> {
                val fragment = WorldsFragmentBuilder(WorldFragmentType.RECENT).build()
                tryToRecoverFragment(item.itemId, fragment)
            }
            R.id.nav_search_worlds -> {
                tryToRecoverFragment(item.itemId, WorldSearchFragment.newInstance())
            }
            R.id.nav_favorite_avatars -> {
                tryToRecoverFragment(item.itemId, FavoriteAvatarsFragment.newInstance())
            }
            R.id.nav_my_avatars -> {
                val fragment = AvatarsFragmentBuilder(AvatarFragmentType.MINE).build()
                tryToRecoverFragment(item.itemId, fragment)
            }
            R.id.nav_backup_avatars -> {
                val fragment = AvatarsFragmentBuilder(AvatarFragmentType.BACKUP).build()
                tryToRecoverFragment(item.itemId, fragment)
            }
            R.id.nav_local_backup_worlds -> {
                val fragment = WorldsFragmentBuilder(WorldFragmentType.LOCAL).build()
                tryToRecoverFragment(item.itemId, fragment)
            }
            R.id.nav_blocked -> {
                val fragment = BlockedByFragmentBuilder(false).build()
                tryToRecoverFragment(item.itemId, fragment)
            }
            R.id.nav_search_for_users -> {
                tryToRecoverFragment(item.itemId, UserSearchFragment.newInstance())
            }
            R.id.nav_tracking -> {
                tryToRecoverFragment(item.itemId, MarkedUserListFragment.newInstance())
            }
            R.id.nav_premium -> {
                tryToRecoverFragment(item.itemId, PremiumFragment.newInstance())
            }
            R.id.nav_settings -> {
                tryToRecoverFragment(item.itemId, SettingsFragment.newInstance())
            }
            R.id.nav_log_out -> {
                // Logging out opens login and finishes this activity, so Back from login cannot
                // return to the signed-in screen.
                authManager.logOut()
                LoginActivity.startActivityIntent(this)
                finish()
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Every item, including ids not matched above, closes the drawer and reports the selection
        // as handled.
        return true
    }

    //endregion ====================================


    //region ====== Main functionality ======

    override fun setupView() {
        // setupToolbar runs before setupDrawer because the drawer toggle is attached to the
        // toolbar.
        setupToolbar()
        setupDrawer()
        setInitialFragment()
        setAppRateSettings()
    }

    /**
     * Only moves the highlighted drawer item and does not change the shown fragment.
     */
    fun setCurrentSelection(menuItemId: Int) {
        binding.mainNavView.setCheckedItem(menuItemId)
    }

    private fun tryToRecoverFragment(menuItemId: Int, fragment: Fragment){
        // The tag is the menu id's decimal string, the same form used by setInitialFragment and
        // the tracking redirect, so fragments opened by any path are found here.
        val existingFragment = supportFragmentManager.findFragmentByTag(
            menuItemId.toString()
        )
        if (existingFragment != null) {
            Logger.d("Loading fragment from memory, itemId = $menuItemId")
            setContentFragment(existingFragment)
        } else {
            Logger.d("Creating new fragment")
            // Only a newly created fragment gets the tag, and later lookups for this item find it
            // through that tag.
            setContentFragment(fragment, tag = menuItemId.toString())
        }
    }

    //endregion ====================================


    //region ====== Main functionality ======

    private fun init() {
        // The observer is registered before bind, so events that follow binding reach
        // setProfileInformation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainActivityViewModel::class.java)
        // Only ProfileUpdated is acted on, and any other event type is ignored.
        viewModel.mainActivityResponseEvents.observe(this) { mainActivityResponseEvents ->
            when (mainActivityResponseEvents) {
                is ProfileUpdated -> {
                    setProfileInformation(mainActivityResponseEvents.user)
                }
            }
        }
        viewModel.bind(this)
    }

    private fun setInitialFragment() {
        // After recreation the FragmentManager has already restored the frame's fragment, so it is
        // set again without adding a back stack entry.
        val fragment = supportFragmentManager.findFragmentById(R.id.main_content_frame)
        if (fragment != null) {
            setContentFragment(fragment, addToBackStack = false)
        } else {
            // On a fresh start the online friends list is shown, tagged with its menu id so
            // choosing that item later reuses it.
            val initialFragment =
                FriendListFragmentBuilder(FriendsFragmentType.ONLINE).build()
            setContentFragment(
                initialFragment,
                addToBackStack = false,
                tag = R.id.nav_online_friends.toString()
            )
        }
        // Opens a specific fragment when the launching intent asks for one on a fresh start
        val redirectMenuItemId = if (fragment == null) intent?.extras?.getInt("EXTRA_MAIN_REDIRECT_FRAGMENT_INDEX") else null
        // The redirect is read only on a fresh start, so recreation does not stack another
        // tracking list. It goes on the back stack, so Back returns to the online friends list.
        when (redirectMenuItemId) {
            R.id.nav_tracking -> {
                setContentFragment(
                    MarkedUserListFragment.newInstance(),
                    addToBackStack = true,
                    tag = R.id.nav_tracking.toString()
                )
            }
        }
    }

    private fun setupDrawer() {
        val drawer: DrawerLayout = binding.drawerLayout
        // The toggle ties the toolbar's drawer button to the drawer, and syncState sets that
        // button to match the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        binding.mainNavView.setNavigationItemSelectedListener(this)
        // A null tint list keeps the drawer icons in their own colours instead of one shared tint.
        binding.mainNavView.itemIconTintList = null
        // Fills the header from the profile AuthManager holds now, and later ProfileUpdated events
        // overwrite it.
        setProfileInformation(authManager.getCurrentUserProfile())
    }

    private fun setAppRateSettings(){
        rate = Rate.Builder(this)
            .setMessage(getString(R.string.main_leave_rating_message))
            .setFeedbackAction(Uri.parse("mailto:feedback@mail.example"))
            .setSnackBarParent(binding.mainRoot)
            .build()
        // count runs before showRequest on each setupView call.
        rate.count()
        rate.showRequest()
    }

    private fun setProfileInformation(user: User) {
        val imageUrl = user.appropriateThumbnailImageUrl
        val headerView = binding.mainNavView.getHeaderView(0)
        val img = headerView.findViewById<ImageView>(R.id.header_profile_image)
        // An invalid or missing URL loads nothing, so the image view keeps whatever image it
        // already had.
        if (URLUtil.isValidUrl(imageUrl)) {
            processGlideImage(this, imageUrl, img)
        }
        headerView.findViewById<TextView>(R.id.header_profile_name).text = user.displayName
        // Runs before userTrust is read, so the rank label uses the value it sets.
        user.setUserTrust()
        headerView.findViewById<TextView>(R.id.header_profile_rank).text =
            "(${(user.userTrust.rankName)})"

        // The listener captures this user, and each profile update replaces it, so a tap opens the
        // latest profile shown.
        img.setOnClickListener {
            UserProfileActivity.startActivityIntent(
                this,
                user
            )
        }
    }

    /**
     * By default the change goes on the back stack without a tag. Callers pass a tag only for new
     * fragments so they can be found again.
     */
    private fun setContentFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true,
        tag: String? = null
    ) {
        Logger.v("Transaction started")
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.main_content_frame, fragment, tag)
        if (addToBackStack) {
            // Caps the back stack. With 6 entries, the next change first pops the top entry and
            // then adds one, so the count stays at 6. The pop is queued before this commit, so it
            // runs first.
            if (supportFragmentManager.backStackEntryCount > 5) {
                Logger.d("Popping back stack")
                supportFragmentManager.popBackStack()
            }
            transaction.addToBackStack(null)
        }
        // commit is asynchronous and throws if called after the activity's state has been saved.
        transaction.commit()
    }

    //endregion ====================================
}
