/*
 * Supplies view-binding helpers for activities, dialog fragments, view groups and fragments. The
 * activity and dialog versions inflate on first access through an unsynchronized lazy, so they
 * should be read on the main thread. The view-group version inflates a fresh binding on every
 * call. The fragment version binds the fragment's existing view instead of inflating one and
 * observes the view lifecycle.
 */
package ai.paradox.olivia.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The first read must happen once layoutInflater is usable, e.g. in onCreate or later.
 */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(crossinline bindingInflater: (LayoutInflater) -> T) : Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}

inline fun <T : ViewBinding> DialogFragment.viewBinding(crossinline bindingInflater: (LayoutInflater) -> T) : Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}

/**
 * The binding is inflated with attachToParent false, so the caller must add its root to the group
 * itself.
 */
inline fun<T: ViewBinding> ViewGroup.viewBinding(crossinline bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> T):T{
    return bindingInflater.invoke( LayoutInflater.from(context),this,false)
}

// Caches the binding until the fragment's view lifecycle is destroyed
inline fun <T : ViewBinding> Fragment.viewBinding(crossinline viewBindingFactory: (View) -> T):ReadOnlyProperty<Fragment, T> =
    object :ReadOnlyProperty<Fragment,T>, DefaultLifecycleObserver{
        private var binding:T? = null
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // requireView throws if this is read before the view exists or after it is gone.
            return binding ?: viewBindingFactory(requireView()).also {
                // This check fails only for DESTROYED. In that case the new binding is returned
                // but not cached and no observer is added.
                if(this@viewBinding.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    this@viewBinding.viewLifecycleOwner.lifecycle.addObserver(this)
                    binding = it
                }
            }
        }
        // Clearing the binding drops references to the destroyed view, so a recreated view gets a
        // fresh binding on the next read.
        override fun onDestroy(owner: LifecycleOwner) {
            binding=null
        }

}
