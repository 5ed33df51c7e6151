/*
 * A generic base fragment that builds its ViewBinding by reflection on its first type argument and
 * gets a ViewModel of its second type argument. onCreateView creates the binding. onViewCreated
 * then creates the ViewModel, watches destination changes, wires both back paths and subscribes to
 * the ViewModel's loading states. onResume runs one-time data loading, guarded by the ViewModel's
 * loadingFinished flag; later resumes go to onVisibleAgain. It also offers a camera permission
 * request and a dialog for choosing a photo source.
 */
package com.bribevex.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.bribevex.common.R
import com.bribevex.common.ext.dismissLoading
import com.bribevex.common.ext.getGenericParam
import com.bribevex.common.ext.navBack
import com.bribevex.common.ext.showLoading
import com.bribevex.common.util.XLog
import com.bribevex.data.network.request.OssType
import com.bribevex.network.entity.ErrorEntity
import com.bribevex.widget.ext.showSelectDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment(), BaseIView {
    /**
     * Set in onViewCreated. Both the dispatcher callback and the nav-back button ignore back
     * actions within 500 ms of it.
     */
    private var enterTime: Long = 0L

    /**
     * Assigned in onAttach by casting the context, so a host that is not an AppCompatActivity
     * throws ClassCastException there.
     */
    lateinit var activity: AppCompatActivity

    protected open var isMainFragment = false

    /**
     * 当前Fragment绑定的视图布局
     */
    lateinit var viewBinding: VB

    /**
     * 当前Fragment绑定的ViewModel
     */
    lateinit var viewModel: VM

    open fun isReplaceAble() = false

    /**
     * 返回按钮的id
     */
    @IdRes
    protected open fun getNavBackBtnId(): Int {
        return R.id.nav_back
    }

    /**
     * Overriding this with null skips registering the dispatcher callback and makes the nav-back
     * button do nothing.
     */
    protected open val onBackPress: (() -> Unit)? = { navBack() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as AppCompatActivity
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    open fun onActiveChange(active: Boolean) {
        XLog.d("Corvin", "onActiveChange ${this::class.java.simpleName} $active")
    }

    open fun isActive(): Boolean {
        // Matching is by simple class name, so two fragment classes with the same simple name
        // cannot be told apart here.
        return eventVM.lastDestination == this::class.java.simpleName && isVisible && isResumed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTime = System.currentTimeMillis()
        //创建AndroidViewModel
        viewModel = createViewModel<VM>()

        // The pair is read as (left, entered). For example (A, B) gives A onActiveChange(false)
        // and B onActiveChange(true); if both names are equal, only the first branch runs.
        eventVM.onDestinationChange.observe(viewLifecycleOwner) {
            if (it.first == this::class.java.simpleName) {
                onActiveChange(false)
            } else if (it.second == this::class.java.simpleName) {
                onActiveChange(true)
            }
        }

        // The order matters: viewBinding must already exist from onCreateView for initStatusView,
        // and viewModel must exist before initLoadingUiChange.
        initStatusView(view, savedInstanceState)
        initView(savedInstanceState)
        initLoadingUiChange()
        initViewExt()
        onBackPress?.also {
            // Because the callback is registered with this fragment as owner, it only receives
            // back presses while the fragment is at least started, and it is removed when the
            // fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                if (System.currentTimeMillis() - enterTime < 500) {
                    XLog.d("Corvin", "return too fast")
                } else {
                    it.invoke()
                }
            }
        }

    }

    private fun navBackImpl() {
        if (System.currentTimeMillis() - enterTime < 500) {
            XLog.d("Corvin", "return too fast")
        } else {
            onBackPress?.also {
                it.invoke()
            }
        }
    }

    private fun initStatusView(view: View, savedInstanceState: Bundle?) {
        // The layout may lack this id, and then no click handler is set.
        viewBinding.root.findViewById<View>(getNavBackBtnId())?.setOnClickListener {
            navBackImpl()
        }
    }

    open fun initViewExt() {}

    /**
     * 创建VM
     */
    private fun <VM : BaseViewModel> createViewModel(): VM {
        // If VM implements IShareViewModel, the ViewModel is scoped to the activity, so sibling
        // fragments with the same VM type share one instance; otherwise it is scoped to this
        // fragment.
        return if (IShareViewModel::class.java.isAssignableFrom(getGenericParam(1, this) as Class<*>)) {
            ViewModelProvider(requireActivity()).get(getGenericParam(1, this) as Class<ViewModel>) as VM
        } else {
            ViewModelProvider(this).get(getGenericParam(1, this) as Class<ViewModel>) as VM
        }

    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * 懒加载
     */
    private fun onVisible() {
        // During onResume the fragment lifecycle still reports STARTED, because RESUMED is
        // dispatched after onResume returns. The flag lives in the ViewModel, so loading runs once
        // per ViewModel instance, not once per view.
        if (lifecycle.currentState == Lifecycle.State.STARTED && !viewModel.loadingFinished) {//STARTED
            view?.post {
                initData()
                initDataExt()
                // The flag is set only after initData and initDataExt have run inside the posted
                // block.
                viewModel.loadingFinished = true
            }
        } else {
            // This is reached on every resume once loading is done, or whenever the state is not
            // STARTED.
            onVisibleAgain()
        }
    }

    protected open fun onVisibleAgain() {

    }

    /**
     * 加载视图
     */
    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun initDataExt() {}

    /**
     * 加载动画等相关
     */
    protected fun initLoadingUiChange() {
        // initView has already run by the time these observers are attached, and they stop with
        // the view lifecycle.
        viewModel.loadingChange.apply {
            loading.observe(viewLifecycleOwner) {
                // 1: 弹窗形式的加载
                if (it.loadingType == 1) {
                    if (it.isShow) {
                        showLoading(this@BaseVmFragment, it.loadingMessage)
                    } else {
                        dismissLoading()
                    }
                }
            }
            showEmpty.observe(viewLifecycleOwner) {
                onRequestEmpty(it)
            }
            showError.observe(viewLifecycleOwner) {
                // 2: 页面内容形式的加载
                if (it.loadingType == 2) {
                    showErrorUi(it.errorMessage)
                }
                // onRequestError is called for every error, whatever its loading type; only
                // showErrorUi depends on type 2.
                onRequestError(it)
            }
            showSuccess.observe(viewLifecycleOwner) {
                showSuccessUi()
            }
        }
    }

    /**
     * 请求数据为空
     */
    override fun onRequestEmpty(loadStatus: ErrorEntity) {
        // By default an empty result goes to showEmptyUi, which is itself empty, so subclasses can
        // override either one.
        showEmptyUi()
    }

    /**
     * 请求数据错误
     */
    override fun onRequestError(loadStatus: ErrorEntity) {

    }

    /**
     * 点击重新加载
     */
    override fun onLoadRetry() {

    }

    override fun showEmptyUi() {

    }

    override fun showErrorUi(errMessage: String) {

    }

    override fun showSuccessUi() {

    }

    /**
     * A subclass returning true must assign viewBinding itself before onCreateView runs, or
     * reading the lateinit property throws.
     */
    protected open fun initViewBinding(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (initViewBinding()) {
            return viewBinding.root
        } else try {
            //获取当前Fragment绑定的视图布局
            val method = (getGenericParam(0, this) as Class<*>).getMethod("inflate", LayoutInflater::class.java)
            viewBinding = method.invoke(null, layoutInflater) as VB
            return viewBinding.root
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun checkVideoPermission(callback: () -> Unit) {
        // callback runs only when every requested permission is granted.
        XXPermissions.with(this).permission(Permission.CAMERA).request(object : OnPermissionCallback {

            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) {
                    callback()
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                XLog.d(
                    "Corvin",
                    "requestImagePermission onDenied allGranted =${permissions.size} ,doNotAskAgain=${doNotAskAgain}"
                )
                // The toast is shown after 200 ms. When the user chose not to be asked again, the
                // permission settings page for the denied permissions is opened, and the coroutine
                // is cancelled if the fragment is destroyed first.
                lifecycleScope.launch {
                    delay(200)
                    Toast.makeText(activity, R.string.permission_denied_open, Toast.LENGTH_SHORT).show()
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(activity, permissions)
                    }
                }

            }
        })
    }


    /**
     * The two localized labels are passed to PhotoSelectCallback together with the type and the
     * upload flag, so the callback can tell album from camera by the chosen text.
     */
    fun showPhotoDialog(type: OssType = OssType.icon, upload: Boolean? = false) {
        val photo = getString(R.string.choose_from_album)
        val camera = getString(R.string.take_photo)
        showSelectDialog(this, arrayListOf(photo, camera), PhotoSelectCallback(photo, type, upload, camera))
    }
}
