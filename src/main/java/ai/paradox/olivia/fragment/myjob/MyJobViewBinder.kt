package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.databinding.FragmentMyJobBinding

import android.view.View

/**
 * Lets FragmentMyJobBinding.bind be passed as a (View) -> binding function.
 */
internal object MyJobFragmentBinding2 : (View) -> FragmentMyJobBinding {
    override operator fun invoke(p1: View): FragmentMyJobBinding {
        return FragmentMyJobBinding.bind(p1)
    }
}
