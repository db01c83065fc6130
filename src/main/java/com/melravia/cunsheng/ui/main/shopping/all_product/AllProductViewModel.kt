/*
 * Holds the category tree, the label list and the goods list as LiveData, and the selected group,
 * child and label positions as observable fields. allCategory loads the tree and selects the first
 * group, first child and first label. changeSelectState and changeLaeblSelectState then pick
 * labels and goods out of the stored tree by position. The positions stay null until allCategory
 * succeeds, and both change methods dereference them with !!.
 */
package com.melravia.cunsheng.ui.main.shopping.all_product

import androidx.lifecycle.LiveData

import com.melravia.cunsheng.data.ErrorReporter
import com.melravia.cunsheng.data.repository.ShoppingRepository

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.melravia.cunsheng.base.BaseViewModel
import com.melravia.cunsheng.data.model.ParentCategories
import com.melravia.cunsheng.data.model.ProdDtoList
import com.melravia.cunsheng.data.model.SonCategories

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AllProductViewModel(private val shopping:ShoppingRepository): BaseViewModel() {
    private val _allCategory=MutableLiveData<ArrayList<ParentCategories>>()
    val allCategoryModel: LiveData<ArrayList<ParentCategories>> get() = _allCategory//所有的左侧分类、标签

    private val _labelCategory=MutableLiveData<ArrayList<SonCategories>>()
    val labelCategoryModel: LiveData<ArrayList<SonCategories>> get() = _labelCategory//所有的标签分类

    private val _goodsList= MutableLiveData<ArrayList<ProdDtoList>>()
    val goodsList:LiveData<ArrayList<ProdDtoList>> get() = _goodsList//所有商品

    val currGroupPosition = ObservableField<Int>()//记录当前左侧类别选中第几级
    val currChildrenPosition = ObservableField<Int>()//记录当前左侧类别选中第几级
    val currLabelPosition = ObservableField<Int>()//记录当前标签选中
    //获取所有的分类
    fun allCategory(categoryId:String){
        // The request runs on an io thread and results are handled on the main thread, which is
        // why setValue can be used; the subscription is kept in disposables.
        disposables.add(
            shopping.api().allCategory(categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.code == 200&&it.data!=null){
                    // Positions are reset before anything is published, so observers that bind
                    // from them read 0, 0, 0.
                    currGroupPosition.set(0)
                    currChildrenPosition.set(0)
                    currLabelPosition.set(0)
                    it.data.parentCategories[0].theCategoryList[0].select=true
                    _allCategory.setValue(it.data.parentCategories)
                    _labelCategory.setValue(it.data.parentCategories[0].theCategoryList[0].sonCategories)
                    // getOrNull publishes null goods when the first child has no labels.
                    _goodsList.setValue(it.data.parentCategories[0].theCategoryList[0].sonCategories.getOrNull(0)?.prodDtoList)
                } else{
                    // A non-200 code or missing data publishes an empty tree; labels and goods are
                    // left unchanged and the positions stay unset.
                    _allCategory.setValue(ArrayList())
                } },
                    {
                        // Stream errors go to ErrorReporter and no LiveData changes.
                        ErrorReporter.handle(it)
                    })
        )
    }
    //改变二级标签
    fun changeLaeblSelectState(labelPosition: Int){
        val currLabelSelect = (currLabelPosition.get())

       if (currLabelSelect == labelPosition){
            //如果用户点击的是当前标签则不做处理
            return
        }
        //记录当前标签位置，以及刷新商品
        _goodsList.setValue(_allCategory.value?.get(currGroupPosition.get()!!)?.theCategoryList
            ?.get(currChildrenPosition.get()!!)
            ?.sonCategories
            ?.get(labelPosition)?.prodDtoList)
        // This is stored after the goods are published, and the label rebinds read it. Example: at
        // group 0, child 1, tapping label 2 publishes the prodDtoList of sonCategories[2] under
        // theCategoryList[1] of group 0, then stores 2.
        currLabelPosition.set(labelPosition)
    }
     fun changeSelectState(groupPosition: Int, childrenPosition: Int)  {
        // A null position never equals an Int, so the first tap after loading always goes through.
        if (currGroupPosition.get()==groupPosition&&currChildrenPosition.get()==childrenPosition){
            //如果是点击自己，则不做处理
            return
        }
        _allCategory.value?.get(groupPosition)?.theCategoryList?.get(childrenPosition)?.select =true//修改选中的左侧标签数据，尽管没什么用
        _labelCategory.setValue(_allCategory.value?.get(groupPosition)?.theCategoryList
            ?.get(childrenPosition)?.sonCategories)//跟新标签列表
        // Example: from (0,0), tapping group 1 child 2 publishes that child's labels and the goods
        // of its first label.
        _goodsList.setValue(_allCategory.value?.get(groupPosition)?.theCategoryList
            ?.get(childrenPosition)
            ?.sonCategories
            ?.getOrNull(0)?.prodDtoList)//跟新商品列表
        //先把上一次选中的全选状态改为false|||
        _allCategory.value?.get(currGroupPosition.get()!!)?.theCategoryList?.get(currChildrenPosition.get()!!)?.select =false
        // The old flag is cleared only after the new one is set. The early return guarantees the
        // old and new pairs differ, so clearing the old flag never undoes the new selection.
        currGroupPosition.set(groupPosition)
        currChildrenPosition.set(childrenPosition)
        // Resets to 0 to match the goods taken from sonCategories[0]; an empty sonCategories leaves
        // no goods.
        currLabelPosition.set(0)
        //锁定标签的选择，商品的列表都跟随着选中的标签位置，如果要回到所有标签都选择，这里要写死
    }
}
