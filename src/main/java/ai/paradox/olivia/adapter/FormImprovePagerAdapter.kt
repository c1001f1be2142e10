package ai.paradox.olivia.adapter

import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.fragment.form.listener.SavedFormListener
import ai.paradox.olivia.fragment.form.pager.FormImproveDetailFragment
import ai.paradox.olivia.fragment.form.pager.FormImproveHistoryFragment
import ai.paradox.olivia.model.pay.FormPay

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FormImprovePagerAdapter(private val candidateId: String?, private val formPay: FormPay?, private val savedFormListener: SavedFormListener?, fragmentManager: Fragment)  : FragmentStateAdapter(fragmentManager) {
    /**
     * The list gives the page count, with position 0 for detail and 1 for history.
     * createFragment builds a new instance of the matching fragment on each call.
     */
    private val fragments: ArrayList<BaseFragment> = arrayListOf(FormImproveDetailFragment.newInstance(formPay, candidateId, savedFormListener), FormImproveHistoryFragment.newInstance(formPay))
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FormImproveDetailFragment.newInstance(formPay, candidateId, savedFormListener)
            else -> FormImproveHistoryFragment.newInstance(formPay)
        }
    }
}
