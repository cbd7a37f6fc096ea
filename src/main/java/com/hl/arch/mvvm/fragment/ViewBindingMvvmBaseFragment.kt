package com.hl.arch.mvvm.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hl.arch.mvvm.vm.FlowVM
import com.hl.arch.mvvm.vm.LiveDataVM
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

/**
 * A fragment whose view is the ViewBinding [VB], inflated through the binding class's static
 * `inflate(LayoutInflater, ViewGroup, boolean)`. Its view models (made through
 * `com.hl.arch.mvvm.vm.viewModels` and friends) are handed to [onLiveDataVMCreated] or
 * [onFlowVMCreated]; their thrown errors reach [onShowError].
 */
abstract class ViewBindingMvvmBaseFragment<VB : ViewBinding> : Fragment() {

    var viewBinding: VB? = null
        private set

    /**
     * The status bar of the hosting activity, set up when this is the activity's main page.
     */
    var immersionBar: ImmersionBar? = null
        private set

    abstract fun VB.onViewCreated(savedInstanceState: Bundle?)

    open fun onFlowVMCreated(flowVM: FlowVM) {
    }

    open fun onLiveDataVMCreated(liveDataVM: LiveDataVM) {
    }

    open fun onShowError(throwable: Throwable) {
        toast(throwable.message ?: throwable.toString())
    }

    open fun isActivityMainPage(): Boolean = false

    open fun getStatusBarColor(): Int = Color.WHITE

    /**
     * Back from this page: closes the hosting activity unless a subclass handles it.
     */
    open fun onBackPressed() {
        activity?.finish()
    }

    private fun toast(msg: String) {
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        var type: Class<*> = javaClass
        while (true) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                val bindingClass = generic.actualTypeArguments.firstOrNull { arg ->
                    arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)
                } as Class<*>?
                if (bindingClass != null) {
                    val inflate = bindingClass.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                    )
                    return inflate.invoke(null, inflater, container, false) as VB
                }
            }
            type = type.superclass ?: error("No ViewBinding type argument on ${javaClass.name}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflateBinding(inflater, container)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isActivityMainPage()) {
            immersionBar = ImmersionBar.with(this).statusBarColorInt(getStatusBarColor()).also { it.init() }
        }
        viewBinding?.onViewCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * Called once for each view model this fragment makes.
     */
    fun attachViewModel(vm: Any) {
        if (vm is LiveDataVM) {
            vm.errorLiveData.observe(this) { it?.let(::onShowError) }
            onLiveDataVMCreated(vm)
        }
        if (vm is FlowVM) {
            lifecycleScope.launch {
                vm.errorFlow.collect { onShowError(it) }
            }
            onFlowVMCreated(vm)
        }
    }
}
