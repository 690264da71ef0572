/*
 * Declares the Koin dependency graph for the app: one module holds factories for the screen view
 * models and another publishes a single network API object. When a screen asks Koin for a view
 * model, each get() in its factory is looked up by type among the loaded modules. Entries that
 * destructure a Bundle also expect that Bundle to be passed as a parameter. The single in
 * networkModule is the only definition in this file that those lookups can reach.
 */
package app.di

import android.os.Bundle
import com.obtanix.cloudlabelprinting.data.net.RetrofitServiceProvider
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel
import com.obtanix.cloudlabelprinting.module.bank.PrintIdBankCardViewModel
import com.obtanix.cloudlabelprinting.module.camera.viewModel.PhotoViewModel
import com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardViewModel
import com.obtanix.cloudlabelprinting.module.certificate.CertificateViewModel
import com.obtanix.cloudlabelprinting.module.diy.DecalTabViewModel
import com.obtanix.cloudlabelprinting.module.diy.DiyInfoViewModel
import com.obtanix.cloudlabelprinting.module.diy.DiyViewModel
import com.obtanix.cloudlabelprinting.module.diy.MyDiyListViewModel
import com.obtanix.cloudlabelprinting.module.diy.PaperAndPasterViewModel
import com.obtanix.cloudlabelprinting.module.diy.PaperListViewModel
import com.obtanix.cloudlabelprinting.module.diy.PasterListViewModel
import com.obtanix.cloudlabelprinting.module.favor.FavorViewModel
import com.obtanix.cloudlabelprinting.module.home.MainViewModel
import com.obtanix.cloudlabelprinting.module.id.PrintIdCardViewModel
import com.obtanix.cloudlabelprinting.module.id.SurePictureViewModel
import com.obtanix.cloudlabelprinting.module.id.SureViewModel
import com.obtanix.cloudlabelprinting.module.mine.MineViewModel
import com.obtanix.cloudlabelprinting.module.mine.vip.VipViewModel
import com.obtanix.cloudlabelprinting.module.more.viewModel.CropViewModel
import com.obtanix.cloudlabelprinting.module.more.viewModel.DocumentViewModel
import com.obtanix.cloudlabelprinting.module.more.viewModel.WebViewModel
import com.obtanix.cloudlabelprinting.module.print.MorePrintViewModel
import com.obtanix.cloudlabelprinting.module.print.viewModel.PdfViewModel
import com.obtanix.cloudlabelprinting.module.print.viewModel.PreViewModel
import com.obtanix.cloudlabelprinting.module.template.TemplateTabViewModel
import com.obtanix.cloudlabelprinting.module.template.viewModel.TemplateInfoViewModel
import com.obtanix.cloudlabelprinting.module.template.viewModel.TemplateListViewModel
import com.obtanix.cloudlabelprinting.module.word.WordViewModel
import com.obtanix.cloudlabelprinting.module.yyzz.PrintIYyzzViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Neither module does anything on its own; they take effect once loaded into Koin, and each
 * definition is built only when it is first requested.
 */
object AppModules {

    /**
     * viewModel
     */
    val viewModelModule = module {
        // Destructuring the parameter list means the caller must supply a Bundle through
        // parametersOf when requesting this view model; resolving it without parameters fails at
        // runtime because the first parameter is missing.
        viewModel { (arguments: Bundle) -> DiyInfoViewModel(get(), arguments) }
        viewModel { (arguments: Bundle) -> PasterListViewModel(get(), get(),arguments) }
        // Each get() is resolved by type from the loaded modules, so DecalTabViewModel needs
        // definitions matching both constructor parameter types, which may be the same definition
        // twice.
        viewModel { DecalTabViewModel(get(),get()) }
        viewModel { DiyViewModel(get(),get()) }
        // Entries without a lambda parameter can be requested without parametersOf; Koin keeps one
        // instance per ViewModelStoreOwner, so owners sharing a store get the same object.
        viewModel { PaperListViewModel(get()) }
        viewModel { PaperAndPasterViewModel(get()) }
        viewModel { MyDiyListViewModel(get()) }
        viewModel { FavorViewModel(get()) }
        viewModel { CertificateViewModel(get()) }
        viewModel { MYBaseViewModel(get()) }
        viewModel { (arguments: Bundle) -> PhotoViewModel(get(),arguments) }
        viewModel { (arguments: Bundle) -> PreViewModel(get(),arguments) }
        viewModel { (arguments: Bundle) -> TemplateListViewModel(get(),arguments) }
        viewModel { DocumentViewModel(get()) }
        viewModel { (arguments: Bundle) -> CropViewModel(get(),arguments) }
        viewModel { (arguments: Bundle) -> WebViewModel(get(),arguments) }
        viewModel { (arguments: Bundle) -> TemplateInfoViewModel(get(),arguments) }
        viewModel { (arguments: Bundle) -> PdfViewModel(get(),arguments) }
        viewModel { VipViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { MainViewModel(get()) }
        viewModel { MorePrintViewModel(get()) }
        viewModel { TemplateTabViewModel(get()) }
        viewModel { PrintIdCardViewModel(get()) }
        viewModel { SureViewModel(get()) }
        viewModel { PrintIdCarCardViewModel(get()) }
        viewModel { PrintIdBankCardViewModel(get()) }
        viewModel { PrintIYyzzViewModel(get()) }
        viewModel { SurePictureViewModel(get()) }
        viewModel { WordViewModel(get()) }
    }

    /**
     * network服务
     */
    val networkModule = module {
        // A single is created once, on its first request, and every later get() receives that same
        // instance.
        single {
            // Only the myApi property is registered, not the provider object, so the provider
            // stays reachable solely through that value.
            RetrofitServiceProvider().myApi
        }
    }
}
