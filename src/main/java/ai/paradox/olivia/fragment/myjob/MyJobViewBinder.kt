/*
 * Function object that creates the view binding for the my-job layout from an already inflated
 * root view.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.databinding.FragmentMyJobBinding

import android.view.View

internal object MyJobViewBinder : (View) -> FragmentMyJobBinding {
    override operator fun invoke(view: View): FragmentMyJobBinding {
        return FragmentMyJobBinding.bind(view)
    }
}
