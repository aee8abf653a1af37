/*
 * Shows a static FAQ layout as a fragment, enabling its options menu when the view is created and
 * setting the screen title whenever it resumes.
 */
package com.dalrora.vrctracker.features.faq

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.common.base.BaseDaggerFragment
import javax.inject.Inject

class FaqFragment : BaseDaggerFragment() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_faq, container, false)
        setHasOptionsMenu(true)
        return view
    }

    override fun onResume() {
        super.onResume()
        // The title is set in onResume rather than onCreateView, so it is restored each time this
        // fragment comes back to the foreground.
        setTitle(getString(R.string.title_faq))
    }

    companion object {
        fun newInstance(): FaqFragment {
            return FaqFragment()
        }
    }
}
