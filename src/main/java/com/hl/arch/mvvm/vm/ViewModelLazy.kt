package com.hl.arch.mvvm.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.hl.arch.mvvm.fragment.ViewBindingMvvmBaseFragment
import kotlin.reflect.KClass

/**
 * A view model delegate for a fragment. The view model is made on first use from the store and
 * factory given; a [ViewBindingMvvmBaseFragment] is then told of it, so it can follow its
 * loading and errors.
 */
fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    val factory = factoryProducer?.invoke() ?: defaultViewModelProviderFactory
    val vm = ViewModelProvider(storeProducer(), factory).get(viewModelClass.java)
    (this as? ViewBindingMvvmBaseFragment<*>)?.attachViewModel(vm)
    vm
}

/**
 * A view model of this fragment's own.
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = createViewModelLazy(VM::class, { viewModelStore }, factoryProducer)

/**
 * A view model shared with the other fragments of the hosting activity.
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = createViewModelLazy(VM::class, { requireActivity().viewModelStore },
    factoryProducer ?: { requireActivity().defaultViewModelProviderFactory })
