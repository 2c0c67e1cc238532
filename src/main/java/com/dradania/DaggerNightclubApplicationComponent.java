/*
 * Assembles the application's object graph. A builder collects module instances, the root
 * component turns them into providers, and nested subcomponents inject each ViewModel, the
 * activity paired with it, and the dialog ViewModels and fragments under that activity.
 * NightclubApplication receives dispatching injectors keyed by class, so a later injection looks
 * up the instance's runtime class, builds a fresh subcomponent seeded with that instance and
 * injects it. Nested classes read the root's fields, so DoubleCheck-wrapped providers give every
 * subcomponent the same REST services, mapper and shared use cases, while objects built by plain
 * getters are new on each call. An activity such as HomeActivity is mapped only in the activity
 * injector handed to its ViewModel, so that ViewModel has to be injected first.
 */
package com.dradania;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.dradania.api.connectivity.ConnectivityModule;
import com.dradania.api.connectivity.ConnectivityModule_ProvidesConnectivityManagerFactory;
import com.dradania.api.connectivity.ConnectivityService;
import com.dradania.api.connectivity.ConnectivityService_Factory;
import com.dradania.api.fabric.FabricInitService;
import com.dradania.api.fabric.FabricInitService_Factory;
import com.dradania.api.microblink.MicroblinkInitService;
import com.dradania.api.microblink.MicroblinkInitService_Factory;
import com.dradania.api.preference.PreferenceModule;
import com.dradania.api.preference.PreferenceModule_ProvidesSharedPreferencesFactory;
import com.dradania.api.preference.PreferenceModule_ProvidesSharedPreferencesNameFactory;
import com.dradania.api.preference.SharedPreferencesService;
import com.dradania.api.preference.SharedPreferencesService_Factory;
import com.dradania.api.rest.RestModule;
import com.dradania.api.rest.RestModule_ProvidesGooglePlayApiRestServiceFactory;
import com.dradania.api.rest.RestModule_ProvidesGsonFactory;
import com.dradania.api.rest.RestModule_ProvidesHttpLoggingInterceptorFactory;
import com.dradania.api.rest.RestModule_ProvidesNightclubApiRestServiceFactory;
import com.dradania.api.rest.RestModule_ProvidesYotiApiRestServiceFactory;
import com.dradania.api.rest.interceptor.GooglePlayApiInterceptor;
import com.dradania.api.rest.interceptor.GooglePlayApiInterceptor_Factory;
import com.dradania.api.rest.service.GooglePlayApiRestService;
import com.dradania.api.rest.service.NightclubApiRestService;
import com.dradania.api.rest.service.YotiApiRestService;
import com.dradania.api.ws.WsModule;
import com.dradania.api.ws.WsModule_ProvidesYotiApiWsServiceFactory;
import com.dradania.api.ws.service.YotiApiWsService;
import com.dradania.core.dagger.DaggerAppCompatActivity_MembersInjector;
import com.dradania.core.dagger.DaggerDialogFragment_MembersInjector;
import com.dradania.core.dagger.DaggerViewModel_MembersInjector;
import com.dradania.domain.DomainModule;
import com.dradania.domain.DomainModule_ProvidesBrandFactory;
import com.dradania.domain.DomainModule_ProvidesDefaultRepeatDelayFactory;
import com.dradania.domain.DomainModule_ProvidesDefaultRetryDelayFactory;
import com.dradania.domain.DomainModule_ProvidesDevicePairingRequiredRepeatDelayFactory;
import com.dradania.domain.DomainModule_ProvidesInternalDeviceIdFactory;
import com.dradania.domain.DomainModule_ProvidesManufacturerFactory;
import com.dradania.domain.DomainModule_ProvidesModelFactory;
import com.dradania.domain.DomainModule_ProvidesNightclubAppDetailsUrlFactory;
import com.dradania.domain.DomainModule_ProvidesVersionNameFactory;
import com.dradania.domain.mapper.MapperModule;
import com.dradania.domain.mapper.MapperModule_ProvidesNightclubApiMapperFactory;
import com.dradania.domain.mapper.NightclubApiMapper;
import com.dradania.domain.usecase.DeviceParingRequiredUseCase;
import com.dradania.domain.usecase.DeviceParingRequiredUseCase_Factory;
import com.dradania.domain.usecase.GetCompanyDataUseCase;
import com.dradania.domain.usecase.GetCompanyDataUseCase_Factory;
import com.dradania.domain.usecase.GetNightclubAppUpdateUseCase;
import com.dradania.domain.usecase.GetNightclubAppUpdateUseCase_Factory;
import com.dradania.domain.usecase.GetNightclubAppUpdateUseCase_MembersInjector;
import com.dradania.domain.usecase.HasInternetConnectionUseCase;
import com.dradania.domain.usecase.IsDevicePairedUseCase;
import com.dradania.domain.usecase.IsDevicePairedUseCase_Factory;
import com.dradania.domain.usecase.PairDeviceUseCase;
import com.dradania.domain.usecase.PairDeviceUseCase_Factory;
import com.dradania.domain.usecase.PairDeviceUseCase_MembersInjector;
import com.dradania.domain.usecase.RegisterVisitUseCase;
import com.dradania.domain.usecase.ScanQrCodeUseCase;
import com.dradania.domain.usecase.ScanQrCodeUseCase_Factory;
import com.dradania.domain.usecase.SetVisitStateUseCase;
import com.dradania.ui.activity.adulthood.ConfirmAdulthoodActivity;
import com.dradania.ui.activity.adulthood.ConfirmAdulthoodActivity_MembersInjector;
import com.dradania.ui.activity.adulthood.ConfirmAdulthoodModule;
import com.dradania.ui.activity.adulthood.ConfirmAdulthoodModule_ConfirmAdulthoodActivityModule_ConfirmAdulthoodActivitySubcomponentInstallModule_ProvidesPhotoFileFactory;
import com.dradania.ui.activity.adulthood.ConfirmAdulthoodViewModel;
import com.dradania.ui.activity.adulthood.ConfirmAdulthoodViewModel_MembersInjector;
import com.dradania.ui.activity.capture.CapturePhotoActivity;
import com.dradania.ui.activity.capture.CapturePhotoActivity_MembersInjector;
import com.dradania.ui.activity.capture.CapturePhotoModule;
import com.dradania.ui.activity.capture.CapturePhotoModule_CapturePhotoActivityModule_CapturePhotoActivitySubcomponentInstallModule_ProvidesCropShapeFactory;
import com.dradania.ui.activity.capture.CapturePhotoModule_CapturePhotoActivityModule_CapturePhotoActivitySubcomponentInstallModule_ProvidesTakePhotoButtonTextFactory;
import com.dradania.ui.activity.capture.CapturePhotoModule_CapturePhotoViewModelModule_CapturePhotoViewModelInstallModule_ProvidesCacheDirFactory;
import com.dradania.ui.activity.capture.CapturePhotoViewModel;
import com.dradania.ui.activity.capture.CapturePhotoViewModel_MembersInjector;
import com.dradania.ui.activity.capture.CropBiFunction_Factory;
import com.dradania.ui.activity.capture.CropParamsFactory_Factory;
import com.dradania.ui.activity.entry.EntryAcceptedActivity;
import com.dradania.ui.activity.entry.EntryAcceptedActivity_MembersInjector;
import com.dradania.ui.activity.entry.EntryModule;
import com.dradania.ui.activity.entry.EntryRejectedActivity;
import com.dradania.ui.activity.entry.EntryRejectedActivity_MembersInjector;
import com.dradania.ui.activity.entry.EntryViewModel;
import com.dradania.ui.activity.entry.EntryViewModel_MembersInjector;
import com.dradania.ui.activity.entry.EntryWatchlistActivity;
import com.dradania.ui.activity.entry.EntryWatchlistActivity_MembersInjector;
import com.dradania.ui.activity.home.HomeActivity;
import com.dradania.ui.activity.home.HomeActivity_MembersInjector;
import com.dradania.ui.activity.home.HomeModule;
import com.dradania.ui.activity.home.HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetAppIdFactory;
import com.dradania.ui.activity.home.HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetNightclubAppUpdateDelayFactory;
import com.dradania.ui.activity.home.HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetScenarioIdFactory;
import com.dradania.ui.activity.home.HomeViewModel;
import com.dradania.ui.activity.home.HomeViewModel_MembersInjector;
import com.dradania.ui.activity.loading.LoadingActivity;
import com.dradania.ui.activity.loading.LoadingActivity_MembersInjector;
import com.dradania.ui.activity.loading.LoadingModule;
import com.dradania.ui.activity.loading.LoadingModule_LoadingViewModelModule_LoadingViewModelInstallModule_ProvidesGetDevicePairedDelayFactory;
import com.dradania.ui.activity.loading.LoadingViewModel;
import com.dradania.ui.activity.loading.LoadingViewModel_MembersInjector;
import com.dradania.ui.activity.pairing.DevicePairingActivity;
import com.dradania.ui.activity.pairing.DevicePairingActivity_MembersInjector;
import com.dradania.ui.activity.pairing.DevicePairingModule;
import com.dradania.ui.activity.pairing.DevicePairingViewModel;
import com.dradania.ui.activity.pairing.DevicePairingViewModel_MembersInjector;
import com.dradania.ui.activity.scan.ScanIdActivity;
import com.dradania.ui.activity.scan.ScanIdModule_ContributesScanIdActivityAndroidInjector;
import com.dradania.ui.activity.scanid.IdGenderActivity;
import com.dradania.ui.activity.scanid.IdModule_ContributesIdGenderActivityAndroidInjector;
import com.dradania.ui.activity.scanid.ScanIdResultActivity;
import com.dradania.ui.activity.scanid.ScanIdResultActivity_MembersInjector;
import com.dradania.ui.activity.scanid.ScanIdResultModule;
import com.dradania.ui.activity.scanid.ScanIdResultViewModel;
import com.dradania.ui.activity.scanid.ScanIdResultViewModel_MembersInjector;
import com.dradania.ui.component.HudComponent;
import com.dradania.ui.component.ToastComponent;
import com.dradania.ui.component.noconnection.NoConnectionSnackbarComponent;
import com.dradania.ui.fragment.alert.AlertDialogFragment;
import com.dradania.ui.fragment.alert.AlertDialogFragment_MembersInjector;
import com.dradania.ui.fragment.alert.AlertDialogModule;
import com.dradania.ui.fragment.alert.AlertDialogModule_AlertDialogFragmentModule_AlertDialogFragmentInstallModule_ProvidesRequestCodeFactory;
import com.dradania.ui.fragment.alert.AlertDialogViewModel;
import com.dradania.ui.fragment.alert.AlertDialogViewModel_MembersInjector;
import com.dradania.ui.fragment.update.AppUpdateDialogFragment;
import com.dradania.ui.fragment.update.AppUpdateDialogFragment_MembersInjector;
import com.dradania.ui.fragment.update.AppUpdateDialogModule;
import com.dradania.ui.fragment.update.AppUpdateDialogModule_AppUpdateDialogFragmentModule_AppUpdateDialogFragmentInstallModule_ProvidesRequestCodeFactory;
import com.dradania.ui.fragment.update.AppUpdateDialogViewModel;
import com.dradania.ui.fragment.update.AppUpdateDialogViewModel_MembersInjector;
import com.dradania.ui.mapper.DomainMapper;
import com.dradania.ui.mapper.MapperModule_ProvidesDomainMapperFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Root component. Its constructor is private, so the only way in is builder(), then
 * Builder.build(), which runs initialize() once. After that the component owns every top-level
 * provider. Nested subcomponent classes are inner, non-static classes, so they reach these
 * providers through DaggerNightclubApplicationComponent.this and never hold copies of their own.
 */
public final class DaggerNightclubApplicationComponent implements NightclubApplicationComponent {
  /**
   * Copied from the builder in initialize(). It is read by the direct getters
   * getSharedPreferencesName() and getSharedPreferences(), which call the module on each use
   * instead of going through a provider.
   */
  private PreferenceModule preferenceModule;

  /**
   * Copied from the builder so that direct getters such as getInternalDeviceId() and
   * getDefaultRetryDelay(), and the use-case injectors in the HomeViewModel and
   * DevicePairingViewModel subcomponents, can call the DomainModule factory proxies with it.
   */
  private DomainModule domainModule;

  /**
   * Copied from the builder because getContext() and getResources() call its provides methods
   * directly. The providers built in initialize() hold their own references to the same module.
   */
  private NightclubApplicationModule nightclubApplicationModule;

  /**
   * Each get() returns a new builder, so every ScanIdActivity injection builds its own
   * subcomponent. The root activity map refers to this provider, and so does every ViewModel-level
   * activity map, which lets ScanIdActivity resolve through any of those injectors.
   */
  private Provider<ScanIdModule_ContributesScanIdActivityAndroidInjector.ScanIdActivitySubcomponent.Builder>
      scanIdActivitySubcomponentBuilderProvider;

  /**
   * Works like the ScanIdActivity provider above. The root activity map and every ViewModel-level
   * activity map share this entry, so IdGenderActivity can be injected through any of them.
   */
  private Provider<IdModule_ContributesIdGenderActivityAndroidInjector.IdGenderActivitySubcomponent.Builder>
      idGenderActivitySubcomponentBuilderProvider;

  /**
   * Each get() returns a fresh LoadingViewModelSubcomponentBuilder, so every LoadingViewModel
   * injection gets its own subcomponent seeded with that ViewModel. This field is one of the seven
   * values in the root ViewModel map, and the activity-level ViewModel maps reuse it as well.
   */
  private Provider<LoadingModule.LoadingViewModelModule.LoadingViewModelSubcomponent.Builder>
      loadingViewModelSubcomponentBuilderProvider;

  /**
   * Gives a new DevicePairingViewModelSubcomponentBuilder per get(). This is the only route by
   * which the DevicePairingActivity entry becomes reachable, because that entry lives in the
   * subcomponent it builds.
   */
  private Provider<DevicePairingModule.DevicePairingViewModelModule.DevicePairingViewModelSubcomponent.Builder>
      devicePairingViewModelSubcomponentBuilderProvider;

  /**
   * Gives a new HomeViewModelSubcomponentBuilder per get(). The subcomponent it leads to is the
   * only one that maps HomeActivity, AppUpdateDialogViewModel and the home-screen alert dialog.
   */
  private Provider<HomeModule.HomeViewModelModule.HomeViewModelSubcomponent.Builder>
      homeViewModelSubcomponentBuilderProvider;

  /**
   * Gives a new ScanIdResultViewModelSubcomponentBuilder per get(). ScanIdResultActivity and its
   * alert dialog can be injected only through the subcomponent this builds.
   */
  private Provider<ScanIdResultModule.ScanIdResultViewModelModule.ScanIdResultViewModelSubcomponent.Builder>
      scanIdResultViewModelSubcomponentBuilderProvider;

  /**
   * Gives a new EntryViewModelSubcomponentBuilder per get(). A single EntryViewModel subcomponent
   * maps all three entry activities, so those activities share whichever EntryViewModel seeded it.
   */
  private Provider<EntryModule.EntryViewModelModule.EntryViewModelSubcomponent.Builder>
      entryViewModelSubcomponentBuilderProvider;

  /**
   * Gives a new CapturePhotoViewModelSubcomponentBuilder per get(). CapturePhotoActivity is
   * reachable only through the subcomponent it builds.
   */
  private Provider<CapturePhotoModule.CapturePhotoViewModelModule.CapturePhotoViewModelSubcomponent.Builder>
      capturePhotoViewModelSubcomponentBuilderProvider;

  /**
   * Gives a new ConfirmAdulthoodViewModelSubcomponentBuilder per get(). ConfirmAdulthoodActivity
   * is reachable only through the subcomponent it builds.
   */
  private Provider<ConfirmAdulthoodModule.ConfirmAdulthoodViewModelModule.ConfirmAdulthoodViewModelSubcomponent.Builder>
      confirmAdulthoodViewModelSubcomponentBuilderProvider;

  /**
   * This provider is not scoped, so each get() asks NightclubApplicationModule again. In
   * initialize() it is consumed only by the factory behind microblinkInitServiceProvider.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * This provider is not scoped and is built from providesNightclubApplicationProvider. Most
   * Context-based factories take it: preferences, resources, the internal device id source, the
   * mapper, connectivity and FabricInitService.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the service and every later get() returns
   * that same instance. The application's init service therefore always holds one shared
   * FabricInitService.
   */
  private Provider<FabricInitService> fabricInitServiceProvider;

  /**
   * Also wrapped in DoubleCheck, so this service is created on the first get() and reused for the
   * component's lifetime.
   */
  private Provider<MicroblinkInitService> microblinkInitServiceProvider;

  /**
   * The base provider that every Application and Context provider in initialize() is derived from.
   * It has to be assigned before any of them.
   */
  private Provider<NightclubApplication> providesNightclubApplicationProvider;

  /**
   * This provider is not scoped, so each get() builds a new SharedPreferencesService over a
   * SharedPreferences obtained through providesSharedPreferencesProvider.
   */
  private Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  /**
   * This provider is not scoped. It derives the preferences name from the Context each time it is
   * asked.
   */
  private Provider<String> providesSharedPreferencesNameProvider;

  /**
   * This provider is not scoped. On each get() it combines the Context with the name from
   * providesSharedPreferencesNameProvider.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Wrapped in DoubleCheck, so EntryViewModel, ScanIdResultViewModel and HomeViewModel all receive
   * the same GetCompanyDataUseCase instance.
   */
  private Provider<GetCompanyDataUseCase> getCompanyDataUseCaseProvider;

  /**
   * A single Gson, wrapped in DoubleCheck, is shared by the three REST services, the WS service
   * and GooglePlayApiInterceptor.
   */
  private Provider<Gson> providesGsonProvider;

  /**
   * A single logging interceptor, wrapped in DoubleCheck, is passed to every REST service factory.
   */
  private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

  /**
   * Wrapped in DoubleCheck. Each use case built in this component, whether it is scoped or made by
   * a getter, talks to this one REST service instance.
   */
  private Provider<NightclubApiRestService> providesNightclubApiRestServiceProvider;

  /**
   * Wrapped in DoubleCheck. It is read only by getScanQrCodeUseCase() in the HomeViewModel
   * subcomponent.
   */
  private Provider<YotiApiRestService> providesYotiApiRestServiceProvider;

  /**
   * Wrapped in DoubleCheck. It is read only by getScanQrCodeUseCase(), together with the REST
   * service above.
   */
  private Provider<YotiApiWsService> providesYotiApiWsServiceProvider;

  /**
   * Wrapped in DoubleCheck. RegisterVisitUseCase and SetVisitStateUseCase receive this shared
   * mapper each time a getter builds them.
   */
  private Provider<NightclubApiMapper> providesNightclubApiMapperProvider;

  /**
   * This provider is not scoped, so each get() builds a new IsDevicePairedUseCase.
   * LoadingViewModel does not use it and builds its own instance instead.
   */
  private Provider<IsDevicePairedUseCase> isDevicePairedUseCaseProvider;

  /**
   * This provider is not scoped. It re-resolves Resources from the Context and feeds the three
   * delay providers.
   */
  private Provider<Resources> providesResourcesProvider;

  /**
   * This Long is read from Resources through DomainModule. The provider is not scoped, so each
   * get() reads the value again.
   */
  private Provider<Long> providesDefaultRetryDelayProvider;

  /**
   * A repeat delay read from Resources in the same way. GetCompanyDataUseCase is the only consumer
   * created in initialize().
   */
  private Provider<Long> providesDefaultRepeatDelayProvider;

  /**
   * Read from Resources. Only the DeviceParingRequiredUseCase factory consumes it.
   */
  private Provider<Long> providesDevicePairingRequiredRepeatDelayProvider;

  /**
   * Wrapped in DoubleCheck. HomeViewModel receives this single shared instance.
   */
  private Provider<DeviceParingRequiredUseCase> deviceParingRequiredUseCaseProvider;

  /**
   * This provider is not scoped. It builds GooglePlayApiInterceptor from the shared Gson and is
   * handed to the Google Play REST service factory as a provider.
   */
  private Provider<GooglePlayApiInterceptor> googlePlayApiInterceptorProvider;

  /**
   * Wrapped in DoubleCheck. It is read only while a GetNightclubAppUpdateUseCase is being
   * injected.
   */
  private Provider<GooglePlayApiRestService> providesGooglePlayApiRestServiceProvider;

  /**
   * Wrapped in DoubleCheck, so there is one ConnectivityManager per component.
   */
  private Provider<ConnectivityManager> providesConnectivityManagerProvider;

  /**
   * Wrapped in DoubleCheck. HasInternetConnectionUseCase instances, built fresh for each
   * ScanIdResultViewModel, all wrap this one service.
   */
  private Provider<ConnectivityService> connectivityServiceProvider;

  /**
   * Wrapped in DoubleCheck, using the UI-layer mapper module that the builder stores as
   * mapperModule2. ScanIdResultActivity receives this instance.
   */
  private Provider<DomainMapper> providesDomainMapperProvider;

  /**
   * Runs initialize() exactly once, so every provider field is set before any inject call can
   * reach this component.
   */
  private DaggerNightclubApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty builder. NightclubApplicationModule must be set on it before build() is
   * called, or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds two entries: ScanIdActivity and IdGenderActivity. newMapBuilder(2) sizes the map for
   * exactly those two. The raw Provider cast is needed because each builder type is an
   * AndroidInjector.Factory for its own activity, but Java generics do not let Provider of the
   * builder widen to Provider of Factory of any Activity.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(2)
        .put(ScanIdActivity.class, (Provider) scanIdActivitySubcomponentBuilderProvider)
        .put(IdGenderActivity.class, (Provider) idGenderActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Builds a new injector and a new map on every call. At the application level, only
   * ScanIdActivity and IdGenderActivity can be injected through it.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * The map is empty, so dagger.android's dispatching injector finds no factory for any
   * BroadcastReceiver, and inject on such an instance throws.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  /**
   * The map for framework Fragments is empty. The application, ScanIdActivity and IdGenderActivity
   * receive this injector, but no framework Fragment class can be resolved through it.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  /**
   * No Service classes are bound, so this injector can resolve no Service.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  /**
   * No ContentProvider classes are bound, so this injector cannot resolve a ContentProvider.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  /**
   * The support-library Fragment map is empty at this level. The application, every ViewModel that
   * has no dialog fragment and the two scan activities receive this injector. AlertDialogFragment
   * and AppUpdateDialogFragment are mapped only inside the dialog ViewModel subcomponents.
   */
  private DispatchingAndroidInjector<android.support.v4.app.Fragment>
      getDispatchingAndroidInjectorOfSupportFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  /**
   * Seven entries, matching newMapBuilder(7): the Loading, DevicePairing, Home, ScanIdResult,
   * Entry, CapturePhoto and ConfirmAdulthood ViewModels. Example: injecting a HomeViewModel looks
   * up HomeViewModel.class, calls homeViewModelSubcomponentBuilderProvider.get(), seeds the
   * returned builder with the ViewModel, builds a HomeViewModelSubcomponentImpl and injects
   * through it.
   */
  private Map<Class<? extends ViewModel>, Provider<AndroidInjector.Factory<? extends ViewModel>>>
      getMapOfClassOfAndProviderOfFactoryOfViewModel() {
    return MapBuilder
        .<Class<? extends ViewModel>, Provider<AndroidInjector.Factory<? extends ViewModel>>>
            newMapBuilder(7)
        .put(LoadingViewModel.class, (Provider) loadingViewModelSubcomponentBuilderProvider)
        .put(DevicePairingViewModel.class, (Provider) devicePairingViewModelSubcomponentBuilderProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelSubcomponentBuilderProvider)
        .put(ScanIdResultViewModel.class, (Provider) scanIdResultViewModelSubcomponentBuilderProvider)
        .put(EntryViewModel.class, (Provider) entryViewModelSubcomponentBuilderProvider)
        .put(CapturePhotoViewModel.class, (Provider) capturePhotoViewModelSubcomponentBuilderProvider)
        .put(ConfirmAdulthoodViewModel.class, (Provider) confirmAdulthoodViewModelSubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new injector is made on each call. The application receives it, as do
   * ConfirmAdulthoodActivity, CapturePhotoActivity, DevicePairingActivity and LoadingActivity,
   * none of which adds ViewModel entries of its own.
   */
  private DispatchingAndroidInjector<ViewModel> getDispatchingAndroidInjectorOfViewModel() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOfViewModel());
  }

  /**
   * Fields are assigned in dependency order, because each create call receives provider fields by
   * value at that moment. If, for example, providesContextProvider were assigned before
   * providesNightclubApplicationProvider, null would be passed into the context factory. Factories
   * and DoubleCheck wrappers are lazy, so no module method runs here.
   */
  private void initialize(final Builder builder) {
    // An anonymous provider with no state. It needs no module, so its position in this method does
    // not matter, but it must be set before any activity map is built.
    this.scanIdActivitySubcomponentBuilderProvider =
        new Provider<ScanIdModule_ContributesScanIdActivityAndroidInjector
            .ScanIdActivitySubcomponent.Builder>() {
          @Override
          public ScanIdModule_ContributesScanIdActivityAndroidInjector
              .ScanIdActivitySubcomponent.Builder
              get() {
            return new ScanIdActivitySubcomponentBuilder();
          }
        };
    // Same pattern: a new IdGenderActivitySubcomponentBuilder is returned on every get().
    this.idGenderActivitySubcomponentBuilderProvider =
        new Provider<IdModule_ContributesIdGenderActivityAndroidInjector
            .IdGenderActivitySubcomponent.Builder>() {
          @Override
          public IdModule_ContributesIdGenderActivityAndroidInjector
              .IdGenderActivitySubcomponent.Builder
              get() {
            return new IdGenderActivitySubcomponentBuilder();
          }
        };
    // A new builder per get() means each LoadingViewModel instance gets its own subcomponent.
    // Per-instance state, such as the seeded ViewModel, is never shared between two ViewModels.
    this.loadingViewModelSubcomponentBuilderProvider =
        new Provider<LoadingModule.LoadingViewModelModule.LoadingViewModelSubcomponent.Builder>() {
          @Override
          public LoadingModule.LoadingViewModelModule.LoadingViewModelSubcomponent.Builder get() {
            return new LoadingViewModelSubcomponentBuilder();
          }
        };
    // A new builder per DevicePairingViewModel injection. The builder's seedInstance must be
    // called before build().
    this.devicePairingViewModelSubcomponentBuilderProvider =
        new Provider<
            DevicePairingModule.DevicePairingViewModelModule.DevicePairingViewModelSubcomponent
                .Builder>() {
          @Override
          public DevicePairingModule.DevicePairingViewModelModule.DevicePairingViewModelSubcomponent
                  .Builder
              get() {
            return new DevicePairingViewModelSubcomponentBuilder();
          }
        };
    // A new builder per HomeViewModel injection, which leads to a fresh
    // HomeViewModelSubcomponentImpl each time.
    this.homeViewModelSubcomponentBuilderProvider =
        new Provider<HomeModule.HomeViewModelModule.HomeViewModelSubcomponent.Builder>() {
          @Override
          public HomeModule.HomeViewModelModule.HomeViewModelSubcomponent.Builder get() {
            return new HomeViewModelSubcomponentBuilder();
          }
        };
    // A new builder per ScanIdResultViewModel injection.
    this.scanIdResultViewModelSubcomponentBuilderProvider =
        new Provider<
            ScanIdResultModule.ScanIdResultViewModelModule.ScanIdResultViewModelSubcomponent
                .Builder>() {
          @Override
          public ScanIdResultModule.ScanIdResultViewModelModule.ScanIdResultViewModelSubcomponent
                  .Builder
              get() {
            return new ScanIdResultViewModelSubcomponentBuilder();
          }
        };
    // A new builder per EntryViewModel injection. The subcomponent it builds serves the accepted,
    // rejected and watchlist activities.
    this.entryViewModelSubcomponentBuilderProvider =
        new Provider<EntryModule.EntryViewModelModule.EntryViewModelSubcomponent.Builder>() {
          @Override
          public EntryModule.EntryViewModelModule.EntryViewModelSubcomponent.Builder get() {
            return new EntryViewModelSubcomponentBuilder();
          }
        };
    // A new builder per CapturePhotoViewModel injection. That builder also defaults the ViewModel
    // install module.
    this.capturePhotoViewModelSubcomponentBuilderProvider =
        new Provider<
            CapturePhotoModule.CapturePhotoViewModelModule.CapturePhotoViewModelSubcomponent
                .Builder>() {
          @Override
          public CapturePhotoModule.CapturePhotoViewModelModule.CapturePhotoViewModelSubcomponent
                  .Builder
              get() {
            return new CapturePhotoViewModelSubcomponentBuilder();
          }
        };
    // A new builder per ConfirmAdulthoodViewModel injection.
    this.confirmAdulthoodViewModelSubcomponentBuilderProvider =
        new Provider<
            ConfirmAdulthoodModule.ConfirmAdulthoodViewModelModule.ConfirmAdulthoodViewModelSubcomponent
                .Builder>() {
          @Override
          public ConfirmAdulthoodModule.ConfirmAdulthoodViewModelModule.ConfirmAdulthoodViewModelSubcomponent
                  .Builder
              get() {
            return new ConfirmAdulthoodViewModelSubcomponentBuilder();
          }
        };
    // Must come first among the graph providers, because the Context and Application providers
    // take it as an argument.
    this.providesNightclubApplicationProvider =
        NightclubApplicationModule_ProvidesNightclubApplicationFactory.create(
            builder.nightclubApplicationModule);
    // Depends on the provider just assigned. Later factories for preferences, resources, mapper
    // and connectivity all need this field to be non-null already.
    this.providesContextProvider =
        NightclubApplicationModule_ProvidesContextFactory.create(
            builder.nightclubApplicationModule, providesNightclubApplicationProvider);
    // DoubleCheck caches the first FabricInitService built from the Context, so repeated calls to
    // getNightclubApplicationInitService() share it.
    this.fabricInitServiceProvider =
        DoubleCheck.provider(FabricInitService_Factory.create(providesContextProvider));
    // Derives Application from the same NightclubApplication provider. It is consumed by the next
    // statement only.
    this.providesApplicationProvider =
        NightclubApplicationModule_ProvidesApplicationFactory.create(
            builder.nightclubApplicationModule, providesNightclubApplicationProvider);
    // Assigned after providesApplicationProvider because its factory captures that field.
    this.microblinkInitServiceProvider =
        DoubleCheck.provider(MicroblinkInitService_Factory.create(providesApplicationProvider));
    // These two module references are stored for the direct getters. The providers already hold
    // the same modules through the builder.
    this.nightclubApplicationModule = builder.nightclubApplicationModule;
    this.preferenceModule = builder.preferenceModule;
    // The shared Gson must exist before the REST, WS and interceptor factories that capture it.
    this.providesGsonProvider =
        DoubleCheck.provider(
            RestModule_ProvidesGsonFactory.create(builder.restModule));
    // Assigned before the REST services, which capture it.
    this.providesHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            RestModule_ProvidesHttpLoggingInterceptorFactory.create(builder.restModule));
    // Captures Gson and the logging interceptor, so both must already be assigned. DoubleCheck
    // keeps one service for the whole component.
    this.providesNightclubApiRestServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvidesNightclubApiRestServiceFactory.create(
                builder.restModule, providesGsonProvider, providesHttpLoggingInterceptorProvider));
    // Stored for the DomainModule proxy calls made by direct getters and by the nested use-case
    // injectors.
    this.domainModule = builder.domainModule;
    // The name provider needs the Context provider, and it must precede the SharedPreferences
    // provider that captures it.
    this.providesSharedPreferencesNameProvider =
        PreferenceModule_ProvidesSharedPreferencesNameFactory.create(
            builder.preferenceModule, providesContextProvider);
    // Combines Context and name each time it is asked. It is not scoped, so each get() repeats the
    // lookup.
    this.providesSharedPreferencesProvider =
        PreferenceModule_ProvidesSharedPreferencesFactory.create(
            builder.preferenceModule, providesContextProvider, providesSharedPreferencesNameProvider);
    // This provider is not scoped, so every consumer that calls get() receives its own
    // SharedPreferencesService.
    this.sharedPreferencesServiceProvider =
        SharedPreferencesService_Factory.create(providesSharedPreferencesProvider);
    // Resources must be available before the delay providers that read from them.
    this.providesResourcesProvider =
        NightclubApplicationModule_ProvidesResourcesFactory.create(
            builder.nightclubApplicationModule, providesContextProvider);
    // Repeat delay derived from Resources. It is assigned before getCompanyDataUseCaseProvider,
    // which captures it.
    this.providesDefaultRepeatDelayProvider =
        DomainModule_ProvidesDefaultRepeatDelayFactory.create(
            builder.domainModule, providesResourcesProvider);
    // Retry delay derived from Resources. Two scoped use cases below capture it.
    this.providesDefaultRetryDelayProvider =
        DomainModule_ProvidesDefaultRetryDelayFactory.create(
            builder.domainModule, providesResourcesProvider);
    // Captures four providers assigned above. Reordering this block above any of them would pass
    // null into the factory. DoubleCheck then makes a single GetCompanyDataUseCase, created on
    // first use.
    this.getCompanyDataUseCaseProvider =
        DoubleCheck.provider(
            GetCompanyDataUseCase_Factory.create(
                sharedPreferencesServiceProvider,
                providesNightclubApiRestServiceProvider,
                providesDefaultRepeatDelayProvider,
                providesDefaultRetryDelayProvider));
    // Captures Context, Gson and the logging interceptor. It is read by ScanQrCodeUseCase only.
    this.providesYotiApiRestServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvidesYotiApiRestServiceFactory.create(
                builder.restModule, providesContextProvider, providesGsonProvider, providesHttpLoggingInterceptorProvider));
    // Needs only the WS module and Gson.
    this.providesYotiApiWsServiceProvider =
        DoubleCheck.provider(
            WsModule_ProvidesYotiApiWsServiceFactory.create(
                builder.wsModule, providesGsonProvider));
    // Mapper built from Context and cached by DoubleCheck. The visit use cases take it.
    this.providesNightclubApiMapperProvider =
        DoubleCheck.provider(
            MapperModule_ProvidesNightclubApiMapperFactory.create(
                builder.mapperModule, providesContextProvider));
    // This provider is not scoped, so each get() builds a new IsDevicePairedUseCase from a new
    // SharedPreferencesService and the shared REST service.
    this.isDevicePairedUseCaseProvider =
        IsDevicePairedUseCase_Factory.create(
            sharedPreferencesServiceProvider, providesNightclubApiRestServiceProvider);
    // Delay read from Resources. It is assigned before the use case below that captures it.
    this.providesDevicePairingRequiredRepeatDelayProvider =
        DomainModule_ProvidesDevicePairingRequiredRepeatDelayFactory.create(
            builder.domainModule, providesResourcesProvider);
    // The use case captures the IsDevicePairedUseCase provider, the pairing repeat delay and the
    // default retry delay, so all three must already be set. DoubleCheck gives HomeViewModel one
    // shared instance.
    this.deviceParingRequiredUseCaseProvider =
        DoubleCheck.provider(
            DeviceParingRequiredUseCase_Factory.create(
                isDevicePairedUseCaseProvider,
                providesDevicePairingRequiredRepeatDelayProvider,
                providesDefaultRetryDelayProvider));
    // The interceptor is built from Gson. This provider must exist before the Google Play service
    // factory that captures it.
    this.googlePlayApiInterceptorProvider =
        GooglePlayApiInterceptor_Factory.create(providesGsonProvider);
    // Captures Gson, the interceptor provider and the logging interceptor. It is read only through
    // GetNightclubAppUpdateUseCase injection.
    this.providesGooglePlayApiRestServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvidesGooglePlayApiRestServiceFactory.create(
                builder.restModule, providesGsonProvider, googlePlayApiInterceptorProvider, providesHttpLoggingInterceptorProvider));
    // A single ConnectivityManager taken from Context.
    this.providesConnectivityManagerProvider =
        DoubleCheck.provider(
            ConnectivityModule_ProvidesConnectivityManagerFactory.create(
                builder.connectivityModule, providesContextProvider));
    // Captures Context and the ConnectivityManager provider, so it follows both.
    this.connectivityServiceProvider =
        DoubleCheck.provider(
            ConnectivityService_Factory.create(providesContextProvider, providesConnectivityManagerProvider));
    // Uses mapperModule2, the UI-layer MapperModule, not the domain MapperModule used for
    // providesNightclubApiMapperProvider.
    this.providesDomainMapperProvider =
        DoubleCheck.provider(
            MapperModule_ProvidesDomainMapperFactory.create(builder.mapperModule2));
  }

  /**
   * The one public injection point. It fills in NightclubApplication's framework injectors and its
   * init service.
   */
  @Override
  public void inject(NightclubApplication nightclubApplication) {
    injectNightclubApplication(nightclubApplication);
  }

  /**
   * Sets the five dagger.android framework injectors, then calls injectSetInjected, then the
   * support-library injector, the app's own ViewModel injector and finally the init service. Each
   * getter builds a new dispatching injector, so the application holds its own instances rather
   * than shared ones.
   */
  private NightclubApplication injectNightclubApplication(
      NightclubApplication nightclubApplication) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        nightclubApplication, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        nightclubApplication, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        nightclubApplication, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        nightclubApplication, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        nightclubApplication, getDispatchingAndroidInjectorOfContentProvider());
    // Calls the application's setInjected member, which dagger.android's DaggerApplication uses to
    // record that members injection has already run.
    DaggerApplication_MembersInjector.injectSetInjected(nightclubApplication);
    // Three different DaggerApplication_MembersInjector classes are used here, and the package
    // prefix tells them apart: dagger.android, dagger.android.support and
    // com.dradania.core.dagger. This one sets the support-library Fragment injector.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        nightclubApplication, getDispatchingAndroidInjectorOfSupportFragment());
    // The project's own base application receives the seven-entry ViewModel injector. This is how
    // every top-level ViewModel later finds its subcomponent.
    com.dradania.core.dagger.DaggerApplication_MembersInjector.injectSetViewModelInjector(
        nightclubApplication, getDispatchingAndroidInjectorOfViewModel());
    // Called last, after every injector is set. It receives a NightclubApplicationInitService that
    // wraps the two DoubleCheck-cached init services.
    NightclubApplication_MembersInjector.injectSetNightclubApplicationInitService(
        nightclubApplication, getNightclubApplicationInitService());
    return nightclubApplication;
  }

  /**
   * Creates a new wrapper on each call. Its two services come from DoubleCheck providers, so a
   * second call would wrap the same FabricInitService and MicroblinkInitService.
   */
  private NightclubApplicationInitService getNightclubApplicationInitService() {
    return new NightclubApplicationInitService(
        fabricInitServiceProvider.get(), microblinkInitServiceProvider.get());
  }

  /**
   * Calls the module directly each time and bypasses providesContextProvider. The inner
   * checkNotNull throws NullPointerException with the given message if
   * providesNightclubApplication returns null, before providesContext runs. The outer check does
   * the same for a null Context.
   */
  private Context getContext() {
    return Preconditions.checkNotNull(
        nightclubApplicationModule.providesContext(
            Preconditions.checkNotNull(
                nightclubApplicationModule.providesNightclubApplication(),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves Context again through getContext() and asks the module for Resources. A null result
   * throws NullPointerException.
   */
  private Resources getResources() {
    return Preconditions.checkNotNull(
        nightclubApplicationModule.providesResources(getContext()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the PreferenceModule proxy with a freshly resolved Context. A null name throws
   * NullPointerException.
   */
  private String getSharedPreferencesName() {
    return Preconditions.checkNotNull(
        PreferenceModule_ProvidesSharedPreferencesNameFactory.proxyProvidesSharedPreferencesName(
            preferenceModule, getContext()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves Context twice, once here and once inside getSharedPreferencesName(), so the module's
   * context method runs twice for each call.
   */
  private SharedPreferences getSharedPreferences() {
    return Preconditions.checkNotNull(
        PreferenceModule_ProvidesSharedPreferencesFactory.proxyProvidesSharedPreferences(
            preferenceModule, getContext(), getSharedPreferencesName()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Internal device id derived from Context through DomainModule. Only PairDeviceUseCase injection
   * reads it, and a null value throws NullPointerException.
   */
  private String getInternalDeviceId() {
    return Preconditions.checkNotNull(
        DomainModule_ProvidesInternalDeviceIdFactory.proxyProvidesInternalDeviceId(
            domainModule, getContext()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new SharedPreferencesService over a fresh getSharedPreferences() lookup.
   * The visit-state and visit-registration use cases get theirs this way.
   */
  private SharedPreferencesService getSharedPreferencesService() {
    return new SharedPreferencesService(getSharedPreferences());
  }

  /**
   * Reads the retry delay from Resources on every call. It is a primitive long, so no null check
   * applies. Only GetNightclubAppUpdateUseCase injection uses this path; the scoped use cases read
   * the same value through providesDefaultRetryDelayProvider.
   */
  private long getDefaultRetryDelay() {
    return DomainModule_ProvidesDefaultRetryDelayFactory.proxyProvidesDefaultRetryDelay(
        domainModule, getResources());
  }

  /**
   * Collects the eight modules the component needs. Every field stays null until its setter or
   * build() fills it.
   */
  public static final class Builder {
    private NightclubApplicationModule nightclubApplicationModule;

    private PreferenceModule preferenceModule;

    private RestModule restModule;

    private DomainModule domainModule;

    private WsModule wsModule;

    private MapperModule mapperModule;

    private ConnectivityModule connectivityModule;

    private com.dradania.ui.mapper.MapperModule mapperModule2;

    /**
     * Private, so builder() is the only way to create one.
     */
    private Builder() {}

    /**
     * Only NightclubApplicationModule is mandatory. The other seven modules (preference, rest,
     * domain, ws, both mapper modules and connectivity) default to no-argument instances. Example:
     * builder().nightclubApplicationModule(m).build() creates those seven defaults and then the
     * component.
     */
    public NightclubApplicationComponent build() {
      // NightclubApplicationModule has no default because the application and context providers
      // come from it.
      if (nightclubApplicationModule == null) {
        throw new IllegalStateException(
            NightclubApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are filled in only when no module was supplied, so a module set on the builder
      // wins.
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (wsModule == null) {
        this.wsModule = new WsModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      if (connectivityModule == null) {
        this.connectivityModule = new ConnectivityModule();
      }
      // The UI-layer MapperModule is stored separately from the domain MapperModule, because the
      // two share a simple name.
      if (mapperModule2 == null) {
        this.mapperModule2 = new com.dradania.ui.mapper.MapperModule();
      }
      // The component copies module references and builds providers from them during construction.
      // Setter calls made on this builder after build() do not reach the component that was
      // already returned.
      return new DaggerNightclubApplicationComponent(this);
    }

    /**
     * checkNotNull makes a null module fail at once with NullPointerException instead of in
     * build(). Calling a setter twice keeps the last module, and each setter returns this so calls
     * can be chained.
     */
    public Builder nightclubApplicationModule(NightclubApplicationModule module) {
      this.nightclubApplicationModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Overrides the default ConnectivityModule that build() would otherwise create.
     */
    public Builder connectivityModule(ConnectivityModule module) {
      this.connectivityModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Overrides the default PreferenceModule, which controls the name and SharedPreferences
     * providers.
     */
    public Builder preferenceModule(PreferenceModule module) {
      this.preferenceModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Overrides the default RestModule used by the Gson, logging and service factories.
     */
    public Builder restModule(RestModule module) {
      this.restModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Overrides the default WsModule behind providesYotiApiWsServiceProvider.
     */
    public Builder wsModule(WsModule wsModule) {
      this.wsModule = Preconditions.checkNotNull(wsModule);
      return this;
    }

    /**
     * Overrides the default DomainModule, which is used for delays, device details and app update
     * values.
     */
    public Builder domainModule(DomainModule module) {
      this.domainModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * This overload takes the domain-layer MapperModule and fills mapperModule.
     */
    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    /**
     * Java picks between the two mapperModule overloads by the argument's static type. This one
     * accepts the UI-layer MapperModule and stores it in mapperModule2.
     */
    public Builder mapperModule(com.dradania.ui.mapper.MapperModule mapperModule) {
      this.mapperModule2 = Preconditions.checkNotNull(mapperModule);
      return this;
    }
  }

  /**
   * Created once per ConfirmAdulthoodViewModel injection. It keeps that ViewModel as seedInstance
   * and gives it an activity injector that can also build ConfirmAdulthoodActivity subcomponents.
   */
  private final class ConfirmAdulthoodViewModelSubcomponentImpl
      implements ConfirmAdulthoodModule.ConfirmAdulthoodViewModelModule.ConfirmAdulthoodViewModelSubcomponent {
    /**
     * A builder provider local to this subcomponent. It is reachable only through this
     * subcomponent's activity map.
     */
    private Provider<ConfirmAdulthoodModule.ConfirmAdulthoodActivityModule.ConfirmAdulthoodActivitySubcomponent.Builder>
        confirmAdulthoodActivitySubcomponentBuilderProvider;

    /**
     * The ViewModel this subcomponent was built for. It is later passed to
     * ConfirmAdulthoodActivity.
     */
    private ConfirmAdulthoodViewModel seedInstance;

    private ConfirmAdulthoodViewModelSubcomponentImpl(
        ConfirmAdulthoodViewModelSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Three entries: the two root scan activities plus ConfirmAdulthoodActivity, matching
     * newMapBuilder(3).
     */
    private Map<
            Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
              newMapBuilder(3)
          .put(ScanIdActivity.class, (Provider) DaggerNightclubApplicationComponent.this.scanIdActivitySubcomponentBuilderProvider)
          .put(IdGenderActivity.class, (Provider) DaggerNightclubApplicationComponent.this.idGenderActivitySubcomponentBuilderProvider)
          .put(
              ConfirmAdulthoodActivity.class,
              (Provider) confirmAdulthoodActivitySubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new injector and map on each call. The ViewModel receives one during injection.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The activity builder provider is lazy, so its position relative to the seed copy does not
     * matter. Both are assigned before inject() can run.
     */
    private void initialize(ConfirmAdulthoodViewModelSubcomponentBuilder builder) {
      this.confirmAdulthoodActivitySubcomponentBuilderProvider =
          new Provider<
              ConfirmAdulthoodModule.ConfirmAdulthoodActivityModule.ConfirmAdulthoodActivitySubcomponent
                  .Builder>() {
            @Override
            public ConfirmAdulthoodModule.ConfirmAdulthoodActivityModule.ConfirmAdulthoodActivitySubcomponent
                    .Builder
                get() {
              return new ConfirmAdulthoodActivitySubcomponentBuilder();
            }
          };
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ConfirmAdulthoodViewModel instance) {
      injectConfirmAdulthoodViewModel(instance);
    }

    /**
     * Gives the ViewModel this subcomponent's three-entry activity injector and the root's empty
     * support Fragment injector. The post-construct hook runs last, so it runs only after both
     * injectors are set.
     */
    private ConfirmAdulthoodViewModel injectConfirmAdulthoodViewModel(
        ConfirmAdulthoodViewModel instance) {
      DaggerViewModel_MembersInjector.injectSetActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(
          instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfSupportFragment());
      // The hook method is invoked after every setter, so it sees all injected members.
      ConfirmAdulthoodViewModel_MembersInjector.injectGetPostConstructHook(instance);
      return instance;
    }

    /**
     * Nested in the ViewModel subcomponent, so it can reach the outer seedInstance and pair the
     * activity with that exact ViewModel.
     */
    private final class ConfirmAdulthoodActivitySubcomponentImpl
        implements ConfirmAdulthoodModule.ConfirmAdulthoodActivityModule.ConfirmAdulthoodActivitySubcomponent {
      /**
       * Install module copied from the builder, which defaults it when none was set.
       */
      private ConfirmAdulthoodModule.ConfirmAdulthoodActivityModule.ConfirmAdulthoodActivitySubcomponentInstallModule
          confirmAdulthoodActivitySubcomponentInstallModule;

      /**
       * The activity this subcomponent was built for. It is used as the argument when the photo
       * file is provided.
       */
      private ConfirmAdulthoodActivity seedInstance;

      private ConfirmAdulthoodActivitySubcomponentImpl(
          ConfirmAdulthoodActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Asks the install module for a File based on the activity. A null result throws
       * NullPointerException with the given message.
       */
      private File getPhotoFile() {
        return Preconditions.checkNotNull(
            ConfirmAdulthoodModule_ConfirmAdulthoodActivityModule_ConfirmAdulthoodActivitySubcomponentInstallModule_ProvidesPhotoFileFactory.proxyProvidesPhotoFile(
                confirmAdulthoodActivitySubcomponentInstallModule, seedInstance),
            "Cannot return null from a non-@Nullable @Provides method");
      }

      /**
       * Copies the two builder fields. No providers are created at this level.
       */
      private void initialize(ConfirmAdulthoodActivitySubcomponentBuilder builder) {
        this.confirmAdulthoodActivitySubcomponentInstallModule =
            builder.confirmAdulthoodActivitySubcomponentInstallModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(ConfirmAdulthoodActivity instance) {
        injectConfirmAdulthoodActivity(instance);
      }

      /**
       * Sets the root's seven-entry ViewModel injector, then the photo file, then the
       * ConfirmAdulthoodViewModel that seeded the enclosing subcomponent. That last step ties the
       * activity to the ViewModel whose injector built it.
       */
      private ConfirmAdulthoodActivity injectConfirmAdulthoodActivity(
          ConfirmAdulthoodActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(
            instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfViewModel());
        ConfirmAdulthoodActivity_MembersInjector.injectSetPhotoFile(instance, getPhotoFile());
        ConfirmAdulthoodActivity_MembersInjector.injectSetConfirmAdultViewModel(
            instance, ConfirmAdulthoodViewModelSubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    /**
     * A new builder comes from each provider get(). The dispatching injector seeds it with the
     * activity and then calls build().
     */
    private final class ConfirmAdulthoodActivitySubcomponentBuilder
        extends ConfirmAdulthoodModule.ConfirmAdulthoodActivityModule.ConfirmAdulthoodActivitySubcomponent
            .Builder {
      private ConfirmAdulthoodModule.ConfirmAdulthoodActivityModule.ConfirmAdulthoodActivitySubcomponentInstallModule
          confirmAdulthoodActivitySubcomponentInstallModule;

      private ConfirmAdulthoodActivity seedInstance;

      /**
       * Defaults the install module when absent, then requires a seed. A build without a prior
       * seedInstance call throws IllegalStateException naming the activity class.
       */
      @Override
      public ConfirmAdulthoodModule.ConfirmAdulthoodActivityModule.ConfirmAdulthoodActivitySubcomponent
          build() {
        if (confirmAdulthoodActivitySubcomponentInstallModule == null) {
          this.confirmAdulthoodActivitySubcomponentInstallModule =
              new ConfirmAdulthoodModule.ConfirmAdulthoodActivityModule.ConfirmAdulthoodActivitySubcomponentInstallModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              ConfirmAdulthoodActivity.class.getCanonicalName() + " must be set");
        }
        return new ConfirmAdulthoodActivitySubcomponentImpl(this);
      }

      /**
       * Rejects a null activity with NullPointerException. A second call replaces the stored seed.
       */
      @Override
      public void seedInstance(ConfirmAdulthoodActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Holds only the ViewModel seed, because the ConfirmAdulthood ViewModel subcomponent has no
   * install module.
   */
  private final class ConfirmAdulthoodViewModelSubcomponentBuilder
      extends ConfirmAdulthoodModule.ConfirmAdulthoodViewModelModule.ConfirmAdulthoodViewModelSubcomponent
          .Builder {
    private ConfirmAdulthoodViewModel seedInstance;

    /**
     * Throws IllegalStateException when no ViewModel was seeded. Otherwise it returns a new
     * subcomponent for that ViewModel.
     */
    @Override
    public ConfirmAdulthoodModule.ConfirmAdulthoodViewModelModule.ConfirmAdulthoodViewModelSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConfirmAdulthoodViewModel.class.getCanonicalName() + " must be set");
      }
      return new ConfirmAdulthoodViewModelSubcomponentImpl(this);
    }

    /**
     * Stores the ViewModel, and checkNotNull turns a null argument into NullPointerException.
     */
    @Override
    public void seedInstance(ConfirmAdulthoodViewModel instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Created per CapturePhotoViewModel. Unlike the other ViewModel subcomponents, it also carries
   * an install module, which supplies the cache directory.
   */
  private final class CapturePhotoViewModelSubcomponentImpl
      implements CapturePhotoModule.CapturePhotoViewModelModule.CapturePhotoViewModelSubcomponent {
    /**
     * Builder provider local to this subcomponent, placed in the activity map under
     * CapturePhotoActivity.
     */
    private Provider<CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponent.Builder>
        capturePhotoActivitySubcomponentBuilderProvider;

    /**
     * Defaulted by the builder when absent. getCacheDir() reads it.
     */
    private CapturePhotoModule.CapturePhotoViewModelModule.CapturePhotoViewModelInstallModule
        capturePhotoViewModelInstallModule;

    /**
     * The seeded ViewModel, which CapturePhotoActivity later receives.
     */
    private CapturePhotoViewModel seedInstance;

    private CapturePhotoViewModelSubcomponentImpl(CapturePhotoViewModelSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Three entries, matching newMapBuilder(3): ScanIdActivity, IdGenderActivity and
     * CapturePhotoActivity.
     */
    private Map<
            Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
              newMapBuilder(3)
          .put(ScanIdActivity.class, (Provider) DaggerNightclubApplicationComponent.this.scanIdActivitySubcomponentBuilderProvider)
          .put(IdGenderActivity.class, (Provider) DaggerNightclubApplicationComponent.this.idGenderActivitySubcomponentBuilderProvider)
          .put(
              CapturePhotoActivity.class,
              (Provider) capturePhotoActivitySubcomponentBuilderProvider)
          .build();
    }

    /**
     * Rebuilt on each call. The ViewModel stores the instance it receives during injection.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Resolves a fresh Context from the root and asks the install module for a directory. A null
     * result throws NullPointerException.
     */
    private File getCacheDir() {
      return Preconditions.checkNotNull(
          CapturePhotoModule_CapturePhotoViewModelModule_CapturePhotoViewModelInstallModule_ProvidesCacheDirFactory.proxyProvidesCacheDir(
              capturePhotoViewModelInstallModule, DaggerNightclubApplicationComponent.this.getContext()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Built from the root's Resources on each call. Its declared type here is Object, and it is
     * only passed on to newCropBiFunction.
     */
    private Object getCropParamsFactory() {
      return CropParamsFactory_Factory.newCropParamsFactory(DaggerNightclubApplicationComponent.this.getResources());
    }

    /**
     * Each call builds a new crop function on top of a new params factory, so no crop state is
     * shared between ViewModels.
     */
    private Object getCropBiFunction() {
      return CropBiFunction_Factory.newCropBiFunction(getCropParamsFactory());
    }

    /**
     * Sets the activity builder provider and copies the install module and seed from the builder.
     */
    private void initialize(CapturePhotoViewModelSubcomponentBuilder builder) {
      this.capturePhotoActivitySubcomponentBuilderProvider =
          new Provider<
              CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponent
                  .Builder>() {
            @Override
            public CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponent
                    .Builder
                get() {
              return new CapturePhotoActivitySubcomponentBuilder();
            }
          };
      this.capturePhotoViewModelInstallModule = builder.capturePhotoViewModelInstallModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(CapturePhotoViewModel instance) {
      injectCapturePhotoViewModel(instance);
    }

    /**
     * Order of injection: both dispatching injectors, then the cache directory, then the crop
     * function, and last the post-construct hook, which therefore sees all four members set.
     */
    private CapturePhotoViewModel injectCapturePhotoViewModel(CapturePhotoViewModel instance) {
      DaggerViewModel_MembersInjector.injectSetActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(
          instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfSupportFragment());
      CapturePhotoViewModel_MembersInjector.injectSetCacheDir(instance, getCacheDir());
      CapturePhotoViewModel_MembersInjector.injectSetCropBiFunction(instance, getCropBiFunction());
      CapturePhotoViewModel_MembersInjector.injectGetPostConstructHook(instance);
      return instance;
    }

    /**
     * Nested under the CapturePhoto ViewModel subcomponent, so the activity it injects receives
     * that ViewModel instance.
     */
    private final class CapturePhotoActivitySubcomponentImpl
        implements CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponent {
      /**
       * Install module from the builder. The crop shape and button text are derived from it.
       */
      private CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponentInstallModule
          capturePhotoActivitySubcomponentInstallModule;

      private CapturePhotoActivity seedInstance;

      private CapturePhotoActivitySubcomponentImpl(CapturePhotoActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Returns a primitive int from the install module and the activity. A primitive cannot be
       * null, so there is no null check here.
       */
      private int getCropShape() {
        return CapturePhotoModule_CapturePhotoActivityModule_CapturePhotoActivitySubcomponentInstallModule_ProvidesCropShapeFactory.proxyProvidesCropShape(
            capturePhotoActivitySubcomponentInstallModule, seedInstance);
      }

      /**
       * Button text provided per activity. A null string throws NullPointerException.
       */
      private String getTakePhotoButtonText() {
        return Preconditions.checkNotNull(
            CapturePhotoModule_CapturePhotoActivityModule_CapturePhotoActivitySubcomponentInstallModule_ProvidesTakePhotoButtonTextFactory.proxyProvidesTakePhotoButtonText(
                capturePhotoActivitySubcomponentInstallModule, seedInstance),
            "Cannot return null from a non-@Nullable @Provides method");
      }

      /**
       * A new HudComponent bound to this subcomponent's activity on each call.
       */
      private HudComponent getHudComponent() {
        return new HudComponent(seedInstance);
      }

      /**
       * A new ToastComponent bound to the activity on each call.
       */
      private ToastComponent getToastComponent() {
        return new ToastComponent(seedInstance);
      }

      private void initialize(CapturePhotoActivitySubcomponentBuilder builder) {
        this.capturePhotoActivitySubcomponentInstallModule =
            builder.capturePhotoActivitySubcomponentInstallModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(CapturePhotoActivity instance) {
        injectCapturePhotoActivity(instance);
      }

      /**
       * Sets the root ViewModel injector, the crop shape, the button text, the HUD and toast
       * wrappers, and finally the CapturePhotoViewModel that seeded the outer subcomponent.
       */
      private CapturePhotoActivity injectCapturePhotoActivity(CapturePhotoActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(
            instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfViewModel());
        CapturePhotoActivity_MembersInjector.injectSetCropShape(instance, getCropShape());
        CapturePhotoActivity_MembersInjector.injectSetTakePhotoButtonText(instance, getTakePhotoButtonText());
        CapturePhotoActivity_MembersInjector.injectSetHudComponent(instance, getHudComponent());
        CapturePhotoActivity_MembersInjector.injectSetToastComponent(instance, getToastComponent());
        CapturePhotoActivity_MembersInjector.injectSetCaptureImageViewModel(
            instance, CapturePhotoViewModelSubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    /**
     * Defaults its install module in build() and requires the activity seed.
     */
    private final class CapturePhotoActivitySubcomponentBuilder
        extends CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponent
            .Builder {
      private CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponentInstallModule
          capturePhotoActivitySubcomponentInstallModule;

      private CapturePhotoActivity seedInstance;

      /**
       * Throws IllegalStateException when no activity was seeded. Any missing install module is
       * created before that check.
       */
      @Override
      public CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponent build() {
        if (capturePhotoActivitySubcomponentInstallModule == null) {
          this.capturePhotoActivitySubcomponentInstallModule =
              new CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponentInstallModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              CapturePhotoActivity.class.getCanonicalName() + " must be set");
        }
        return new CapturePhotoActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CapturePhotoActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * The only ViewModel-level builder here that also takes an install module. A missing module is
   * filled in by build().
   */
  private final class CapturePhotoViewModelSubcomponentBuilder
      extends CapturePhotoModule.CapturePhotoViewModelModule.CapturePhotoViewModelSubcomponent
          .Builder {
    private CapturePhotoModule.CapturePhotoViewModelModule.CapturePhotoViewModelInstallModule
        capturePhotoViewModelInstallModule;

    private CapturePhotoViewModel seedInstance;

    /**
     * Creates a default CapturePhotoViewModelInstallModule when none is set, then requires the
     * seed.
     */
    @Override
    public CapturePhotoModule.CapturePhotoViewModelModule.CapturePhotoViewModelSubcomponent
        build() {
      if (capturePhotoViewModelInstallModule == null) {
        this.capturePhotoViewModelInstallModule =
            new CapturePhotoModule.CapturePhotoViewModelModule.CapturePhotoViewModelInstallModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            CapturePhotoViewModel.class.getCanonicalName() + " must be set");
      }
      return new CapturePhotoViewModelSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CapturePhotoViewModel instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One subcomponent per EntryViewModel. It maps three activities (accepted, rejected, watchlist),
   * and each of them receives this same seeded ViewModel.
   */
  private final class EntryViewModelSubcomponentImpl
      implements EntryModule.EntryViewModelModule.EntryViewModelSubcomponent {
    /**
     * Each of the three activity builder providers returns a new builder per get(), so each
     * activity instance gets its own subcomponent.
     */
    private Provider<EntryModule.EntryAcceptedActivityModule.EntryAcceptedActivitySubcomponent.Builder>
        entryAcceptedActivitySubcomponentBuilderProvider;

    private Provider<EntryModule.EntryRejectedActivityModule.EntryRejectedActivitySubcomponent.Builder>
        entryRejectedActivitySubcomponentBuilderProvider;

    private Provider<EntryModule.EntryWatchlistActivityModule.EntryWatchlistActivitySubcomponent.Builder>
        entryWatchlistActivitySubcomponentBuilderProvider;

    /**
     * The EntryViewModel that all three entry activities built from this subcomponent receive.
     */
    private EntryViewModel seedInstance;

    private EntryViewModelSubcomponentImpl(EntryViewModelSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Five entries, matching newMapBuilder(5): the two scan activities plus EntryAcceptedActivity,
     * EntryRejectedActivity and EntryWatchlistActivity.
     */
    private Map<
            Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
              newMapBuilder(5)
          .put(ScanIdActivity.class, (Provider) DaggerNightclubApplicationComponent.this.scanIdActivitySubcomponentBuilderProvider)
          .put(IdGenderActivity.class, (Provider) DaggerNightclubApplicationComponent.this.idGenderActivitySubcomponentBuilderProvider)
          .put(
              EntryAcceptedActivity.class,
              (Provider) entryAcceptedActivitySubcomponentBuilderProvider)
          .put(
              EntryRejectedActivity.class,
              (Provider) entryRejectedActivitySubcomponentBuilderProvider)
          .put(
              EntryWatchlistActivity.class,
              (Provider) entryWatchlistActivitySubcomponentBuilderProvider)
          .build();
    }

    /**
     * The EntryViewModel receives this injector. The alert dialog ViewModels nested below also
     * reuse it through EntryViewModelSubcomponentImpl.this.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates the three activity builder providers, then copies the seed. Providers are lazy, so
     * their order does not matter.
     */
    private void initialize(EntryViewModelSubcomponentBuilder builder) {
      this.entryAcceptedActivitySubcomponentBuilderProvider =
          new Provider<EntryModule.EntryAcceptedActivityModule.EntryAcceptedActivitySubcomponent
              .Builder>() {
            @Override
            public EntryModule.EntryAcceptedActivityModule.EntryAcceptedActivitySubcomponent.Builder
                get() {
              return new EntryAcceptedActivitySubcomponentBuilder();
            }
          };
      this.entryRejectedActivitySubcomponentBuilderProvider =
          new Provider<EntryModule.EntryRejectedActivityModule.EntryRejectedActivitySubcomponent
              .Builder>() {
            @Override
            public EntryModule.EntryRejectedActivityModule.EntryRejectedActivitySubcomponent.Builder
                get() {
              return new EntryRejectedActivitySubcomponentBuilder();
            }
          };
      this.entryWatchlistActivitySubcomponentBuilderProvider =
          new Provider<EntryModule.EntryWatchlistActivityModule.EntryWatchlistActivitySubcomponent
              .Builder>() {
            @Override
            public EntryModule.EntryWatchlistActivityModule.EntryWatchlistActivitySubcomponent.Builder
                get() {
              return new EntryWatchlistActivitySubcomponentBuilder();
            }
          };
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EntryViewModel instance) {
      injectEntryViewModel(instance);
    }

    /**
     * After the two injectors, the ViewModel receives the root's scoped GetCompanyDataUseCase,
     * which ScanIdResultViewModel and HomeViewModel share. The hook runs last.
     */
    private EntryViewModel injectEntryViewModel(EntryViewModel instance) {
      DaggerViewModel_MembersInjector.injectSetActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(
          instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfSupportFragment());
      EntryViewModel_MembersInjector.injectSetGetCompanyDataUseCase(
          instance, DaggerNightclubApplicationComponent.this.getCompanyDataUseCaseProvider.get());
      EntryViewModel_MembersInjector.injectGetPostConstructHook(instance);
      return instance;
    }

    /**
     * Built per EntryWatchlistActivity. It adds its own AlertDialogViewModel builder, so dialogs
     * opened from this activity resolve inside this subcomponent.
     */
    private final class EntryWatchlistActivitySubcomponentImpl
        implements EntryModule.EntryWatchlistActivityModule.EntryWatchlistActivitySubcomponent {
      /**
       * Local provider for the alert dialog ViewModel. It is present only in this activity's
       * ViewModel map.
       */
      private Provider<AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent.Builder>
          alertDialogViewModelSubcomponentBuilderProvider;

      private EntryWatchlistActivity seedInstance;

      private EntryWatchlistActivitySubcomponentImpl(
          EntryWatchlistActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Eight entries, matching newMapBuilder(8): the root's seven ViewModels plus
       * AlertDialogViewModel, whose provider is this subcomponent's own.
       */
      private Map<
              Class<? extends ViewModel>,
              Provider<AndroidInjector.Factory<? extends ViewModel>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder
            .<Class<? extends ViewModel>,
            Provider<AndroidInjector.Factory<? extends ViewModel>>>newMapBuilder(8)
            .put(LoadingViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.loadingViewModelSubcomponentBuilderProvider)
            .put(DevicePairingViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.devicePairingViewModelSubcomponentBuilderProvider)
            .put(HomeViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.homeViewModelSubcomponentBuilderProvider)
            .put(ScanIdResultViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.scanIdResultViewModelSubcomponentBuilderProvider)
            .put(EntryViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.entryViewModelSubcomponentBuilderProvider)
            .put(CapturePhotoViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.capturePhotoViewModelSubcomponentBuilderProvider)
            .put(ConfirmAdulthoodViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.confirmAdulthoodViewModelSubcomponentBuilderProvider)
            .put(AlertDialogViewModel.class, (Provider) alertDialogViewModelSubcomponentBuilderProvider)
            .build();
      }

      /**
       * The activity receives this injector, and so does the AlertDialogFragment nested below.
       */
      private DispatchingAndroidInjector<ViewModel> getDispatchingAndroidInjectorOfViewModel() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * A new HudComponent wrapping the watchlist activity on each call.
       */
      private HudComponent getHudComponent() {
        return new HudComponent(seedInstance);
      }

      /**
       * Builds a new SetVisitStateUseCase each call from a new SharedPreferencesService and the
       * root's shared REST service and API mapper.
       */
      private SetVisitStateUseCase getSetVisitStateUseCase() {
        return new SetVisitStateUseCase(
            DaggerNightclubApplicationComponent.this.getSharedPreferencesService(),
            DaggerNightclubApplicationComponent.this.providesNightclubApiRestServiceProvider.get(),
            DaggerNightclubApplicationComponent.this.providesNightclubApiMapperProvider.get());
      }

      /**
       * Only the alert dialog provider and the seed are set here. The activity has no install
       * module.
       */
      private void initialize(EntryWatchlistActivitySubcomponentBuilder builder) {
        this.alertDialogViewModelSubcomponentBuilderProvider =
            new Provider<
                AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
                    .Builder>() {
              @Override
              public AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
                      .Builder
                  get() {
                return new AlertDialogViewModelSubcomponentBuilder();
              }
            };
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(EntryWatchlistActivity instance) {
        injectEntryWatchlistActivity(instance);
      }

      /**
       * Sets the eight-entry ViewModel injector, then the EntryViewModel from the enclosing
       * subcomponent, then a new HUD and a new SetVisitStateUseCase.
       */
      private EntryWatchlistActivity injectEntryWatchlistActivity(EntryWatchlistActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(
            instance, getDispatchingAndroidInjectorOfViewModel());
        EntryWatchlistActivity_MembersInjector.injectSetEntryViewModel(
            instance, EntryViewModelSubcomponentImpl.this.seedInstance);
        EntryWatchlistActivity_MembersInjector.injectSetHudComponent(instance, getHudComponent());
        EntryWatchlistActivity_MembersInjector.injectSetSetVisitStateUseCase(instance, getSetVisitStateUseCase());
        return instance;
      }

      /**
       * Built per AlertDialogViewModel that is injected through the watchlist activity's ViewModel
       * injector. It makes that activity the dialog's listener.
       */
      private final class AlertDialogViewModelSubcomponentImpl
          implements AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent {
        /**
         * A provider local to this dialog subcomponent, making AlertDialogFragment resolvable only
         * under it.
         */
        private Provider<AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent.Builder>
            alertDialogFragmentSubcomponentBuilderProvider;

        /**
         * The AlertDialogViewModel that the fragment built here receives.
         */
        private AlertDialogViewModel seedInstance;

        private AlertDialogViewModelSubcomponentImpl(AlertDialogViewModelSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * An immutable single-entry map. Only AlertDialogFragment can be injected through the
         * resulting injector.
         */
        private Map<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
          return Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  singletonMap(
                      AlertDialogFragment.class, (Provider) alertDialogFragmentSubcomponentBuilderProvider);
        }

        /**
         * A new injector over the singleton map on each call. The dialog ViewModel receives it as
         * its support Fragment injector.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment>
            getDispatchingAndroidInjectorOfFragment() {
          return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Sets the fragment builder provider and copies the ViewModel seed.
         */
        private void initialize(AlertDialogViewModelSubcomponentBuilder builder) {
          this.alertDialogFragmentSubcomponentBuilderProvider =
              new Provider<
                  AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                      .Builder>() {
                @Override
                public AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                        .Builder
                    get() {
                  return new AlertDialogFragmentSubcomponentBuilder();
                }
              };
          this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(AlertDialogViewModel instance) {
          injectAlertDialogViewModel(instance);
        }

        /**
         * The activity injector comes from the enclosing EntryViewModel subcomponent (five
         * entries). The Fragment injector is this subcomponent's single-entry one. The listener is
         * the watchlist activity, and the hook runs last.
         */
        private AlertDialogViewModel injectAlertDialogViewModel(AlertDialogViewModel instance) {
          DaggerViewModel_MembersInjector.injectSetActivityInjector(
              instance, EntryViewModelSubcomponentImpl.this.getDispatchingAndroidInjectorOfActivity());
          DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          AlertDialogViewModel_MembersInjector.injectSetAlertDialogListener(
              instance, EntryWatchlistActivitySubcomponentImpl.this.seedInstance);
          AlertDialogViewModel_MembersInjector.injectGetPostConstructHook(instance);
          return instance;
        }

        /**
         * One per AlertDialogFragment injected under this dialog ViewModel. It carries the
         * fragment install module.
         */
        private final class AlertDialogFragmentSubcomponentImpl
            implements AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent {
          private AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule
              alertDialogFragmentInstallModule;

          private AlertDialogFragment seedInstance;

          private AlertDialogFragmentSubcomponentImpl(AlertDialogFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          /**
           * Request code computed from the install module and the fragment. It is a primitive int,
           * so it needs no null check.
           */
          private int getRequestCode() {
            return AlertDialogModule_AlertDialogFragmentModule_AlertDialogFragmentInstallModule_ProvidesRequestCodeFactory.proxyProvidesRequestCode(
                alertDialogFragmentInstallModule, seedInstance);
          }

          /**
           * Copies the install module, which the builder defaults, and the fragment seed.
           */
          private void initialize(AlertDialogFragmentSubcomponentBuilder builder) {
            this.alertDialogFragmentInstallModule = builder.alertDialogFragmentInstallModule;
            this.seedInstance = builder.seedInstance;
          }

          @Override
          public void inject(AlertDialogFragment instance) {
            injectAlertDialogFragment(instance);
          }

          /**
           * The fragment gets the watchlist activity's eight-entry ViewModel injector, the request
           * code and the AlertDialogViewModel that seeded the enclosing subcomponent.
           */
          private AlertDialogFragment injectAlertDialogFragment(AlertDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectSetViewModelInjector(
                instance, EntryWatchlistActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfViewModel());
            AlertDialogFragment_MembersInjector.injectSetRequestCode(instance, getRequestCode());
            AlertDialogFragment_MembersInjector.injectSetAlertDialogViewModel(
                instance, AlertDialogViewModelSubcomponentImpl.this.seedInstance);
            return instance;
          }
        }

        /**
         * Fills in the install module when it is absent and insists on a fragment seed.
         */
        private final class AlertDialogFragmentSubcomponentBuilder
            extends AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                .Builder {
          private AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule
              alertDialogFragmentInstallModule;

          private AlertDialogFragment seedInstance;

          /**
           * Throws IllegalStateException naming AlertDialogFragment when build() runs without a
           * seed.
           */
          @Override
          public AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent build() {
            if (alertDialogFragmentInstallModule == null) {
              this.alertDialogFragmentInstallModule =
                  new AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule();
            }
            if (seedInstance == null) {
              throw new IllegalStateException(
                  AlertDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AlertDialogFragmentSubcomponentImpl(this);
          }

          /**
           * checkNotNull turns a null fragment into NullPointerException.
           */
          @Override
          public void seedInstance(AlertDialogFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
          }
        }
      }

      /**
       * Builder for the watchlist-level dialog ViewModel subcomponent. Only the seed is needed.
       */
      private final class AlertDialogViewModelSubcomponentBuilder
          extends AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
              .Builder {
        private AlertDialogViewModel seedInstance;

        /**
         * Requires the AlertDialogViewModel seed. Without it, build() throws
         * IllegalStateException.
         */
        @Override
        public AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                AlertDialogViewModel.class.getCanonicalName() + " must be set");
          }
          return new AlertDialogViewModelSubcomponentImpl(this);
        }

        /**
         * Stores the non-null dialog ViewModel. A second call replaces it.
         */
        @Override
        public void seedInstance(AlertDialogViewModel instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    /**
     * A new builder for each EntryWatchlistActivity injection through the EntryViewModel's
     * activity injector.
     */
    private final class EntryWatchlistActivitySubcomponentBuilder
        extends EntryModule.EntryWatchlistActivityModule.EntryWatchlistActivitySubcomponent.Builder {
      private EntryWatchlistActivity seedInstance;

      /**
       * Throws IllegalStateException when no activity was seeded.
       */
      @Override
      public EntryModule.EntryWatchlistActivityModule.EntryWatchlistActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EntryWatchlistActivity.class.getCanonicalName() + " must be set");
        }
        return new EntryWatchlistActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EntryWatchlistActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Built per EntryRejectedActivity. It has the same layout as the watchlist subcomponent, but
     * the rejected activity becomes the dialog listener.
     */
    private final class EntryRejectedActivitySubcomponentImpl
        implements EntryModule.EntryRejectedActivityModule.EntryRejectedActivitySubcomponent {
      /**
       * Dialog ViewModel builder provider that exists only for rejected-entry activities.
       */
      private Provider<AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent.Builder>
          alertDialogViewModelSubcomponentBuilderProvider;

      private EntryRejectedActivity seedInstance;

      private EntryRejectedActivitySubcomponentImpl(EntryRejectedActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Eight entries, matching newMapBuilder(8). The AlertDialogViewModel entry points at this
       * subcomponent's own builder provider, not at one shared with other activities.
       */
      private Map<
              Class<? extends ViewModel>,
              Provider<AndroidInjector.Factory<? extends ViewModel>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder
            .<Class<? extends ViewModel>,
            Provider<AndroidInjector.Factory<? extends ViewModel>>>newMapBuilder(8)
            .put(LoadingViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.loadingViewModelSubcomponentBuilderProvider)
            .put(DevicePairingViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.devicePairingViewModelSubcomponentBuilderProvider)
            .put(HomeViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.homeViewModelSubcomponentBuilderProvider)
            .put(ScanIdResultViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.scanIdResultViewModelSubcomponentBuilderProvider)
            .put(EntryViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.entryViewModelSubcomponentBuilderProvider)
            .put(CapturePhotoViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.capturePhotoViewModelSubcomponentBuilderProvider)
            .put(ConfirmAdulthoodViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.confirmAdulthoodViewModelSubcomponentBuilderProvider)
            .put(AlertDialogViewModel.class, (Provider) alertDialogViewModelSubcomponentBuilderProvider)
            .build();
      }

      /**
       * The injector given to the rejected activity and reused by its alert fragment.
       */
      private DispatchingAndroidInjector<ViewModel> getDispatchingAndroidInjectorOfViewModel() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * A new HUD wrapping the rejected activity.
       */
      private HudComponent getHudComponent() {
        return new HudComponent(seedInstance);
      }

      /**
       * A new SetVisitStateUseCase per call. Only its SharedPreferencesService is new; the REST
       * service and mapper are the root's shared instances.
       */
      private SetVisitStateUseCase getSetVisitStateUseCase() {
        return new SetVisitStateUseCase(
            DaggerNightclubApplicationComponent.this.getSharedPreferencesService(),
            DaggerNightclubApplicationComponent.this.providesNightclubApiRestServiceProvider.get(),
            DaggerNightclubApplicationComponent.this.providesNightclubApiMapperProvider.get());
      }

      /**
       * Sets the dialog provider and copies the seed.
       */
      private void initialize(EntryRejectedActivitySubcomponentBuilder builder) {
        this.alertDialogViewModelSubcomponentBuilderProvider =
            new Provider<
                AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
                    .Builder>() {
              @Override
              public AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
                      .Builder
                  get() {
                return new AlertDialogViewModelSubcomponentBuilder();
              }
            };
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(EntryRejectedActivity instance) {
        injectEntryRejectedActivity(instance);
      }

      /**
       * Order of injection: the eight-entry ViewModel injector, the shared EntryViewModel, a new
       * HUD and a new visit-state use case.
       */
      private EntryRejectedActivity injectEntryRejectedActivity(EntryRejectedActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(
            instance, getDispatchingAndroidInjectorOfViewModel());
        EntryRejectedActivity_MembersInjector.injectSetEntryViewModel(
            instance, EntryViewModelSubcomponentImpl.this.seedInstance);
        EntryRejectedActivity_MembersInjector.injectSetHudComponent(instance, getHudComponent());
        EntryRejectedActivity_MembersInjector.injectSetSetVisitStateUseCase(instance, getSetVisitStateUseCase());
        return instance;
      }

      /**
       * Alert dialog ViewModel subcomponent scoped to one rejected-entry activity.
       */
      private final class AlertDialogViewModelSubcomponentImpl
          implements AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent {
        /**
         * Local fragment builder provider, mapped only under this dialog.
         */
        private Provider<AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent.Builder>
            alertDialogFragmentSubcomponentBuilderProvider;

        /**
         * The dialog ViewModel that its fragment receives.
         */
        private AlertDialogViewModel seedInstance;

        private AlertDialogViewModelSubcomponentImpl(AlertDialogViewModelSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * A single-entry map for AlertDialogFragment.
         */
        private Map<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
          return Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  singletonMap(
                      AlertDialogFragment.class, (Provider) alertDialogFragmentSubcomponentBuilderProvider);
        }

        /**
         * Rebuilt on each call over the singleton map.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment>
            getDispatchingAndroidInjectorOfFragment() {
          return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Sets the fragment builder provider and copies the seed.
         */
        private void initialize(AlertDialogViewModelSubcomponentBuilder builder) {
          this.alertDialogFragmentSubcomponentBuilderProvider =
              new Provider<
                  AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                      .Builder>() {
                @Override
                public AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                        .Builder
                    get() {
                  return new AlertDialogFragmentSubcomponentBuilder();
                }
              };
          this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(AlertDialogViewModel instance) {
          injectAlertDialogViewModel(instance);
        }

        /**
         * Uses the EntryViewModel subcomponent's five-entry activity injector and its own fragment
         * injector. The rejected activity is set as listener, and the hook is called after those
         * members are set.
         */
        private AlertDialogViewModel injectAlertDialogViewModel(AlertDialogViewModel instance) {
          DaggerViewModel_MembersInjector.injectSetActivityInjector(
              instance, EntryViewModelSubcomponentImpl.this.getDispatchingAndroidInjectorOfActivity());
          DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          AlertDialogViewModel_MembersInjector.injectSetAlertDialogListener(
              instance, EntryRejectedActivitySubcomponentImpl.this.seedInstance);
          AlertDialogViewModel_MembersInjector.injectGetPostConstructHook(instance);
          return instance;
        }

        /**
         * A fragment subcomponent under the rejected-entry dialog ViewModel.
         */
        private final class AlertDialogFragmentSubcomponentImpl
            implements AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent {
          private AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule
              alertDialogFragmentInstallModule;

          private AlertDialogFragment seedInstance;

          /**
           * Delegates to initialize(), which copies both builder fields.
           */
          private AlertDialogFragmentSubcomponentImpl(AlertDialogFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          /**
           * Request code from the install module for this fragment. It is a primitive and is not
           * null-checked.
           */
          private int getRequestCode() {
            return AlertDialogModule_AlertDialogFragmentModule_AlertDialogFragmentInstallModule_ProvidesRequestCodeFactory.proxyProvidesRequestCode(
                alertDialogFragmentInstallModule, seedInstance);
          }

          private void initialize(AlertDialogFragmentSubcomponentBuilder builder) {
            this.alertDialogFragmentInstallModule = builder.alertDialogFragmentInstallModule;
            this.seedInstance = builder.seedInstance;
          }

          @Override
          public void inject(AlertDialogFragment instance) {
            injectAlertDialogFragment(instance);
          }

          /**
           * The fragment gets the rejected activity's ViewModel injector, its request code and the
           * dialog ViewModel seed.
           */
          private AlertDialogFragment injectAlertDialogFragment(AlertDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectSetViewModelInjector(
                instance, EntryRejectedActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfViewModel());
            AlertDialogFragment_MembersInjector.injectSetRequestCode(instance, getRequestCode());
            AlertDialogFragment_MembersInjector.injectSetAlertDialogViewModel(
                instance, AlertDialogViewModelSubcomponentImpl.this.seedInstance);
            return instance;
          }
        }

        /**
         * Defaults the fragment install module and requires the fragment seed.
         */
        private final class AlertDialogFragmentSubcomponentBuilder
            extends AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                .Builder {
          private AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule
              alertDialogFragmentInstallModule;

          private AlertDialogFragment seedInstance;

          /**
           * Throws IllegalStateException without a seed. Otherwise it returns a new fragment
           * subcomponent.
           */
          @Override
          public AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent build() {
            if (alertDialogFragmentInstallModule == null) {
              this.alertDialogFragmentInstallModule =
                  new AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule();
            }
            if (seedInstance == null) {
              throw new IllegalStateException(
                  AlertDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AlertDialogFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(AlertDialogFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
          }
        }
      }

      /**
       * Builder for the rejected-entry dialog ViewModel subcomponent.
       */
      private final class AlertDialogViewModelSubcomponentBuilder
          extends AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
              .Builder {
        private AlertDialogViewModel seedInstance;

        /**
         * Requires the seed and throws IllegalStateException otherwise.
         */
        @Override
        public AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                AlertDialogViewModel.class.getCanonicalName() + " must be set");
          }
          return new AlertDialogViewModelSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AlertDialogViewModel instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    /**
     * A new builder per EntryRejectedActivity injection.
     */
    private final class EntryRejectedActivitySubcomponentBuilder
        extends EntryModule.EntryRejectedActivityModule.EntryRejectedActivitySubcomponent.Builder {
      private EntryRejectedActivity seedInstance;

      /**
       * Requires the seeded activity before building.
       */
      @Override
      public EntryModule.EntryRejectedActivityModule.EntryRejectedActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EntryRejectedActivity.class.getCanonicalName() + " must be set");
        }
        return new EntryRejectedActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EntryRejectedActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Built per EntryAcceptedActivity, with the same structure as the rejected and watchlist
     * subcomponents. Here the accepted activity becomes the dialog listener.
     */
    private final class EntryAcceptedActivitySubcomponentImpl
        implements EntryModule.EntryAcceptedActivityModule.EntryAcceptedActivitySubcomponent {
      /**
       * Dialog ViewModel builder provider local to accepted-entry activities.
       */
      private Provider<AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent.Builder>
          alertDialogViewModelSubcomponentBuilderProvider;

      private EntryAcceptedActivity seedInstance;

      private EntryAcceptedActivitySubcomponentImpl(EntryAcceptedActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Eight entries, matching newMapBuilder(8): the root's seven plus this activity's
       * AlertDialogViewModel provider.
       */
      private Map<
              Class<? extends ViewModel>,
              Provider<AndroidInjector.Factory<? extends ViewModel>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder
            .<Class<? extends ViewModel>,
            Provider<AndroidInjector.Factory<? extends ViewModel>>>newMapBuilder(8)
            .put(LoadingViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.loadingViewModelSubcomponentBuilderProvider)
            .put(DevicePairingViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.devicePairingViewModelSubcomponentBuilderProvider)
            .put(HomeViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.homeViewModelSubcomponentBuilderProvider)
            .put(ScanIdResultViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.scanIdResultViewModelSubcomponentBuilderProvider)
            .put(EntryViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.entryViewModelSubcomponentBuilderProvider)
            .put(CapturePhotoViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.capturePhotoViewModelSubcomponentBuilderProvider)
            .put(ConfirmAdulthoodViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.confirmAdulthoodViewModelSubcomponentBuilderProvider)
            .put(AlertDialogViewModel.class, (Provider) alertDialogViewModelSubcomponentBuilderProvider)
            .build();
      }

      /**
       * Given to the accepted activity and its nested alert fragment.
       */
      private DispatchingAndroidInjector<ViewModel> getDispatchingAndroidInjectorOfViewModel() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * A new HudComponent wrapping the accepted activity.
       */
      private HudComponent getHudComponent() {
        return new HudComponent(seedInstance);
      }

      /**
       * Each call creates a new SetVisitStateUseCase over fresh preferences, combined with the
       * shared REST service and mapper.
       */
      private SetVisitStateUseCase getSetVisitStateUseCase() {
        return new SetVisitStateUseCase(
            DaggerNightclubApplicationComponent.this.getSharedPreferencesService(),
            DaggerNightclubApplicationComponent.this.providesNightclubApiRestServiceProvider.get(),
            DaggerNightclubApplicationComponent.this.providesNightclubApiMapperProvider.get());
      }

      /**
       * Sets the dialog provider and copies the activity seed.
       */
      private void initialize(EntryAcceptedActivitySubcomponentBuilder builder) {
        this.alertDialogViewModelSubcomponentBuilderProvider =
            new Provider<
                AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
                    .Builder>() {
              @Override
              public AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
                      .Builder
                  get() {
                return new AlertDialogViewModelSubcomponentBuilder();
              }
            };
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(EntryAcceptedActivity instance) {
        injectEntryAcceptedActivity(instance);
      }

      /**
       * Sets the injector, the shared EntryViewModel, a new HUD and a new visit-state use case, in
       * that order.
       */
      private EntryAcceptedActivity injectEntryAcceptedActivity(EntryAcceptedActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(
            instance, getDispatchingAndroidInjectorOfViewModel());
        EntryAcceptedActivity_MembersInjector.injectSetEntryViewModel(
            instance, EntryViewModelSubcomponentImpl.this.seedInstance);
        EntryAcceptedActivity_MembersInjector.injectSetHudComponent(instance, getHudComponent());
        EntryAcceptedActivity_MembersInjector.injectSetSetVisitStateUseCase(instance, getSetVisitStateUseCase());
        return instance;
      }

      /**
       * Alert dialog ViewModel subcomponent under one accepted-entry activity.
       */
      private final class AlertDialogViewModelSubcomponentImpl
          implements AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent {
        /**
         * Local fragment builder provider, reachable only through this dialog's fragment map.
         */
        private Provider<AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent.Builder>
            alertDialogFragmentSubcomponentBuilderProvider;

        private AlertDialogViewModel seedInstance;

        private AlertDialogViewModelSubcomponentImpl(AlertDialogViewModelSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * A singleton map binding only AlertDialogFragment.
         */
        private Map<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
          return Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  singletonMap(
                      AlertDialogFragment.class, (Provider) alertDialogFragmentSubcomponentBuilderProvider);
        }

        /**
         * A fresh injector over the singleton map on each call.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment>
            getDispatchingAndroidInjectorOfFragment() {
          return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Sets the fragment builder provider and copies the ViewModel seed.
         */
        private void initialize(AlertDialogViewModelSubcomponentBuilder builder) {
          this.alertDialogFragmentSubcomponentBuilderProvider =
              new Provider<
                  AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                      .Builder>() {
                @Override
                public AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                        .Builder
                    get() {
                  return new AlertDialogFragmentSubcomponentBuilder();
                }
              };
          this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(AlertDialogViewModel instance) {
          injectAlertDialogViewModel(instance);
        }

        /**
         * The activity injector comes from the EntryViewModel subcomponent, the fragment injector
         * is this subcomponent's own, and the accepted activity is the listener. The hook runs
         * after all three.
         */
        private AlertDialogViewModel injectAlertDialogViewModel(AlertDialogViewModel instance) {
          DaggerViewModel_MembersInjector.injectSetActivityInjector(
              instance, EntryViewModelSubcomponentImpl.this.getDispatchingAndroidInjectorOfActivity());
          DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          AlertDialogViewModel_MembersInjector.injectSetAlertDialogListener(
              instance, EntryAcceptedActivitySubcomponentImpl.this.seedInstance);
          AlertDialogViewModel_MembersInjector.injectGetPostConstructHook(instance);
          return instance;
        }

        /**
         * A fragment subcomponent under the accepted-entry dialog ViewModel.
         */
        private final class AlertDialogFragmentSubcomponentImpl
            implements AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent {
          private AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule
              alertDialogFragmentInstallModule;

          private AlertDialogFragment seedInstance;

          private AlertDialogFragmentSubcomponentImpl(AlertDialogFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          /**
           * Request code derived per fragment from the install module.
           */
          private int getRequestCode() {
            return AlertDialogModule_AlertDialogFragmentModule_AlertDialogFragmentInstallModule_ProvidesRequestCodeFactory.proxyProvidesRequestCode(
                alertDialogFragmentInstallModule, seedInstance);
          }

          private void initialize(AlertDialogFragmentSubcomponentBuilder builder) {
            this.alertDialogFragmentInstallModule = builder.alertDialogFragmentInstallModule;
            this.seedInstance = builder.seedInstance;
          }

          @Override
          public void inject(AlertDialogFragment instance) {
            injectAlertDialogFragment(instance);
          }

          /**
           * Wires the fragment to the accepted activity's ViewModel injector, its request code and
           * the enclosing dialog ViewModel.
           */
          private AlertDialogFragment injectAlertDialogFragment(AlertDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectSetViewModelInjector(
                instance, EntryAcceptedActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfViewModel());
            AlertDialogFragment_MembersInjector.injectSetRequestCode(instance, getRequestCode());
            AlertDialogFragment_MembersInjector.injectSetAlertDialogViewModel(
                instance, AlertDialogViewModelSubcomponentImpl.this.seedInstance);
            return instance;
          }
        }

        /**
         * Defaults the install module, then demands the fragment seed.
         */
        private final class AlertDialogFragmentSubcomponentBuilder
            extends AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                .Builder {
          private AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule
              alertDialogFragmentInstallModule;

          private AlertDialogFragment seedInstance;

          /**
           * Without a seed, build() throws IllegalStateException.
           */
          @Override
          public AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent build() {
            if (alertDialogFragmentInstallModule == null) {
              this.alertDialogFragmentInstallModule =
                  new AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule();
            }
            if (seedInstance == null) {
              throw new IllegalStateException(
                  AlertDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AlertDialogFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(AlertDialogFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
          }
        }
      }

      /**
       * Builder for the accepted-entry dialog ViewModel subcomponent.
       */
      private final class AlertDialogViewModelSubcomponentBuilder
          extends AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
              .Builder {
        private AlertDialogViewModel seedInstance;

        /**
         * Throws IllegalStateException when the dialog ViewModel was never seeded.
         */
        @Override
        public AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                AlertDialogViewModel.class.getCanonicalName() + " must be set");
          }
          return new AlertDialogViewModelSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AlertDialogViewModel instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    /**
     * A new builder per EntryAcceptedActivity injection.
     */
    private final class EntryAcceptedActivitySubcomponentBuilder
        extends EntryModule.EntryAcceptedActivityModule.EntryAcceptedActivitySubcomponent.Builder {
      private EntryAcceptedActivity seedInstance;

      /**
       * Requires the accepted activity seed.
       */
      @Override
      public EntryModule.EntryAcceptedActivityModule.EntryAcceptedActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EntryAcceptedActivity.class.getCanonicalName() + " must be set");
        }
        return new EntryAcceptedActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EntryAcceptedActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Holds the EntryViewModel seed until build() creates the subcomponent.
   */
  private final class EntryViewModelSubcomponentBuilder
      extends EntryModule.EntryViewModelModule.EntryViewModelSubcomponent.Builder {
    private EntryViewModel seedInstance;

    /**
     * Throws IllegalStateException when no EntryViewModel was seeded.
     */
    @Override
    public EntryModule.EntryViewModelModule.EntryViewModelSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EntryViewModel.class.getCanonicalName() + " must be set");
      }
      return new EntryViewModelSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EntryViewModel instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One per ScanIdResultViewModel. It maps ScanIdResultActivity and supplies the
   * connectivity-check use case.
   */
  private final class ScanIdResultViewModelSubcomponentImpl
      implements ScanIdResultModule.ScanIdResultViewModelModule.ScanIdResultViewModelSubcomponent {
    /**
     * Builder provider local to this subcomponent for ScanIdResultActivity.
     */
    private Provider<ScanIdResultModule.ScanIdResultActivityModule.ScanIdResultActivitySubcomponent.Builder>
        scanIdResultActivitySubcomponentBuilderProvider;

    /**
     * The ViewModel that ScanIdResultActivity receives.
     */
    private ScanIdResultViewModel seedInstance;

    private ScanIdResultViewModelSubcomponentImpl(
        ScanIdResultViewModelSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Three entries, matching newMapBuilder(3): the two scan activities and ScanIdResultActivity.
     */
    private Map<
            Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
              newMapBuilder(3)
          .put(ScanIdActivity.class, (Provider) DaggerNightclubApplicationComponent.this.scanIdActivitySubcomponentBuilderProvider)
          .put(IdGenderActivity.class, (Provider) DaggerNightclubApplicationComponent.this.idGenderActivitySubcomponentBuilderProvider)
          .put(ScanIdResultActivity.class, (Provider) scanIdResultActivitySubcomponentBuilderProvider)
          .build();
    }

    /**
     * The ViewModel receives this injector, and so does the nested alert dialog ViewModel.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new use case per call that wraps the root's single ConnectivityService.
     */
    private HasInternetConnectionUseCase getHasInternetConnectionUseCase() {
      return new HasInternetConnectionUseCase(DaggerNightclubApplicationComponent.this.connectivityServiceProvider.get());
    }

    /**
     * Sets the activity builder provider and copies the seed.
     */
    private void initialize(ScanIdResultViewModelSubcomponentBuilder builder) {
      this.scanIdResultActivitySubcomponentBuilderProvider =
          new Provider<
              ScanIdResultModule.ScanIdResultActivityModule.ScanIdResultActivitySubcomponent
                  .Builder>() {
            @Override
            public ScanIdResultModule.ScanIdResultActivityModule.ScanIdResultActivitySubcomponent
                    .Builder
                get() {
              return new ScanIdResultActivitySubcomponentBuilder();
            }
          };
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ScanIdResultViewModel instance) {
      injectScanIdResultViewModel(instance);
    }

    /**
     * Sets the injectors, then the shared GetCompanyDataUseCase, then a new
     * HasInternetConnectionUseCase, and the hook last.
     */
    private ScanIdResultViewModel injectScanIdResultViewModel(ScanIdResultViewModel instance) {
      DaggerViewModel_MembersInjector.injectSetActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(
          instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfSupportFragment());
      ScanIdResultViewModel_MembersInjector.injectSetGetCompanyDataUseCase(
          instance, DaggerNightclubApplicationComponent.this.getCompanyDataUseCaseProvider.get());
      ScanIdResultViewModel_MembersInjector.injectSetHasInternetConnectionUseCase(instance, getHasInternetConnectionUseCase());
      ScanIdResultViewModel_MembersInjector.injectGetPostConstructHook(instance);
      return instance;
    }

    /**
     * Built per ScanIdResultActivity. It adds an AlertDialogViewModel binding and gives the
     * activity a RegisterVisitUseCase and the UI domain mapper.
     */
    private final class ScanIdResultActivitySubcomponentImpl
        implements ScanIdResultModule.ScanIdResultActivityModule.ScanIdResultActivitySubcomponent {
      /**
       * Dialog ViewModel builder provider local to this activity.
       */
      private Provider<AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent.Builder>
          alertDialogViewModelSubcomponentBuilderProvider;

      private ScanIdResultActivity seedInstance;

      private ScanIdResultActivitySubcomponentImpl(ScanIdResultActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Eight entries, matching newMapBuilder(8): the root's seven ViewModels plus this activity's
       * AlertDialogViewModel provider.
       */
      private Map<
              Class<? extends ViewModel>,
              Provider<AndroidInjector.Factory<? extends ViewModel>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder
            .<Class<? extends ViewModel>,
            Provider<AndroidInjector.Factory<? extends ViewModel>>>newMapBuilder(8)
            .put(LoadingViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.loadingViewModelSubcomponentBuilderProvider)
            .put(DevicePairingViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.devicePairingViewModelSubcomponentBuilderProvider)
            .put(HomeViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.homeViewModelSubcomponentBuilderProvider)
            .put(ScanIdResultViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.scanIdResultViewModelSubcomponentBuilderProvider)
            .put(EntryViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.entryViewModelSubcomponentBuilderProvider)
            .put(CapturePhotoViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.capturePhotoViewModelSubcomponentBuilderProvider)
            .put(ConfirmAdulthoodViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.confirmAdulthoodViewModelSubcomponentBuilderProvider)
            .put(AlertDialogViewModel.class, (Provider) alertDialogViewModelSubcomponentBuilderProvider)
            .build();
      }

      /**
       * Given to the activity and to the AlertDialogFragment nested below.
       */
      private DispatchingAndroidInjector<ViewModel> getDispatchingAndroidInjectorOfViewModel() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * A new HUD bound to the scan result activity.
       */
      private HudComponent getHudComponent() {
        return new HudComponent(seedInstance);
      }

      /**
       * A new RegisterVisitUseCase per call, built from new preferences, the shared REST service
       * and the shared API mapper.
       */
      private RegisterVisitUseCase getRegisterVisitUseCase() {
        return new RegisterVisitUseCase(
            DaggerNightclubApplicationComponent.this.getSharedPreferencesService(),
            DaggerNightclubApplicationComponent.this.providesNightclubApiRestServiceProvider.get(),
            DaggerNightclubApplicationComponent.this.providesNightclubApiMapperProvider.get());
      }

      /**
       * Sets the dialog provider and copies the activity seed.
       */
      private void initialize(ScanIdResultActivitySubcomponentBuilder builder) {
        this.alertDialogViewModelSubcomponentBuilderProvider =
            new Provider<
                AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
                    .Builder>() {
              @Override
              public AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
                      .Builder
                  get() {
                return new AlertDialogViewModelSubcomponentBuilder();
              }
            };
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(ScanIdResultActivity instance) {
        injectScanIdResultActivity(instance);
      }

      /**
       * Order of injection: the ViewModel injector, the seeded ScanIdResultViewModel, a new HUD, a
       * new RegisterVisitUseCase and the root's scoped DomainMapper.
       */
      private ScanIdResultActivity injectScanIdResultActivity(ScanIdResultActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(
            instance, getDispatchingAndroidInjectorOfViewModel());
        ScanIdResultActivity_MembersInjector.injectSetScanIdResultViewModel(
            instance, ScanIdResultViewModelSubcomponentImpl.this.seedInstance);
        ScanIdResultActivity_MembersInjector.injectSetHudComponent(instance, getHudComponent());
        ScanIdResultActivity_MembersInjector.injectSetRegisterVisitUseCase(instance, getRegisterVisitUseCase());
        ScanIdResultActivity_MembersInjector.injectSetDomainMapper(
            instance, DaggerNightclubApplicationComponent.this.providesDomainMapperProvider.get());
        return instance;
      }

      /**
       * Alert dialog ViewModel subcomponent under one ScanIdResultActivity. The activity acts as
       * listener.
       */
      private final class AlertDialogViewModelSubcomponentImpl
          implements AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent {
        /**
         * Local fragment builder provider for AlertDialogFragment.
         */
        private Provider<AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent.Builder>
            alertDialogFragmentSubcomponentBuilderProvider;

        private AlertDialogViewModel seedInstance;

        private AlertDialogViewModelSubcomponentImpl(AlertDialogViewModelSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * An immutable map with AlertDialogFragment as its only key.
         */
        private Map<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
          return Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  singletonMap(
                      AlertDialogFragment.class, (Provider) alertDialogFragmentSubcomponentBuilderProvider);
        }

        /**
         * A new injector over the singleton map on each call.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment>
            getDispatchingAndroidInjectorOfFragment() {
          return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Sets the fragment builder provider and copies the dialog ViewModel seed.
         */
        private void initialize(AlertDialogViewModelSubcomponentBuilder builder) {
          this.alertDialogFragmentSubcomponentBuilderProvider =
              new Provider<
                  AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                      .Builder>() {
                @Override
                public AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                        .Builder
                    get() {
                  return new AlertDialogFragmentSubcomponentBuilder();
                }
              };
          this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(AlertDialogViewModel instance) {
          injectAlertDialogViewModel(instance);
        }

        /**
         * The activity injector is the ScanIdResultViewModel subcomponent's three-entry one. The
         * listener is the scan result activity, and the hook runs after the three setters.
         */
        private AlertDialogViewModel injectAlertDialogViewModel(AlertDialogViewModel instance) {
          DaggerViewModel_MembersInjector.injectSetActivityInjector(
              instance, ScanIdResultViewModelSubcomponentImpl.this.getDispatchingAndroidInjectorOfActivity());
          DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          AlertDialogViewModel_MembersInjector.injectSetAlertDialogListener(
              instance, ScanIdResultActivitySubcomponentImpl.this.seedInstance);
          AlertDialogViewModel_MembersInjector.injectGetPostConstructHook(instance);
          return instance;
        }

        /**
         * A fragment subcomponent under the scan result dialog ViewModel.
         */
        private final class AlertDialogFragmentSubcomponentImpl
            implements AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent {
          private AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule
              alertDialogFragmentInstallModule;

          private AlertDialogFragment seedInstance;

          private AlertDialogFragmentSubcomponentImpl(AlertDialogFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          /**
           * Request code from the install module and the fragment. It is a primitive int.
           */
          private int getRequestCode() {
            return AlertDialogModule_AlertDialogFragmentModule_AlertDialogFragmentInstallModule_ProvidesRequestCodeFactory.proxyProvidesRequestCode(
                alertDialogFragmentInstallModule, seedInstance);
          }

          private void initialize(AlertDialogFragmentSubcomponentBuilder builder) {
            this.alertDialogFragmentInstallModule = builder.alertDialogFragmentInstallModule;
            this.seedInstance = builder.seedInstance;
          }

          @Override
          public void inject(AlertDialogFragment instance) {
            injectAlertDialogFragment(instance);
          }

          /**
           * The fragment gets the scan result activity's eight-entry ViewModel injector, the
           * request code and the dialog ViewModel seed.
           */
          private AlertDialogFragment injectAlertDialogFragment(AlertDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectSetViewModelInjector(
                instance, ScanIdResultActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfViewModel());
            AlertDialogFragment_MembersInjector.injectSetRequestCode(instance, getRequestCode());
            AlertDialogFragment_MembersInjector.injectSetAlertDialogViewModel(
                instance, AlertDialogViewModelSubcomponentImpl.this.seedInstance);
            return instance;
          }
        }

        /**
         * Defaults the install module and requires the fragment seed.
         */
        private final class AlertDialogFragmentSubcomponentBuilder
            extends AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                .Builder {
          private AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule
              alertDialogFragmentInstallModule;

          private AlertDialogFragment seedInstance;

          /**
           * Throws IllegalStateException if no fragment was seeded.
           */
          @Override
          public AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent build() {
            if (alertDialogFragmentInstallModule == null) {
              this.alertDialogFragmentInstallModule =
                  new AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule();
            }
            if (seedInstance == null) {
              throw new IllegalStateException(
                  AlertDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AlertDialogFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(AlertDialogFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
          }
        }
      }

      /**
       * Builder for the scan result dialog ViewModel subcomponent.
       */
      private final class AlertDialogViewModelSubcomponentBuilder
          extends AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
              .Builder {
        private AlertDialogViewModel seedInstance;

        /**
         * Requires the dialog ViewModel seed.
         */
        @Override
        public AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                AlertDialogViewModel.class.getCanonicalName() + " must be set");
          }
          return new AlertDialogViewModelSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AlertDialogViewModel instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    /**
     * A new builder per ScanIdResultActivity injection.
     */
    private final class ScanIdResultActivitySubcomponentBuilder
        extends ScanIdResultModule.ScanIdResultActivityModule.ScanIdResultActivitySubcomponent
            .Builder {
      private ScanIdResultActivity seedInstance;

      /**
       * Throws IllegalStateException without a seeded activity.
       */
      @Override
      public ScanIdResultModule.ScanIdResultActivityModule.ScanIdResultActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ScanIdResultActivity.class.getCanonicalName() + " must be set");
        }
        return new ScanIdResultActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScanIdResultActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Holds the ScanIdResultViewModel seed.
   */
  private final class ScanIdResultViewModelSubcomponentBuilder
      extends ScanIdResultModule.ScanIdResultViewModelModule.ScanIdResultViewModelSubcomponent
          .Builder {
    private ScanIdResultViewModel seedInstance;

    /**
     * Requires the seed before creating the subcomponent.
     */
    @Override
    public ScanIdResultModule.ScanIdResultViewModelModule.ScanIdResultViewModelSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ScanIdResultViewModel.class.getCanonicalName() + " must be set");
      }
      return new ScanIdResultViewModelSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScanIdResultViewModel instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One per HomeViewModel. It supplies the most use cases of any subcomponent here, and the home
   * activity, the alert dialog and the app update dialog all resolve under it.
   */
  private final class HomeViewModelSubcomponentImpl
      implements HomeModule.HomeViewModelModule.HomeViewModelSubcomponent {
    /**
     * Builder provider local to this subcomponent for HomeActivity.
     */
    private Provider<HomeModule.HomeActivityModule.HomeActivitySubcomponent.Builder>
        homeActivitySubcomponentBuilderProvider;

    /**
     * The HomeViewModel seed. The activity receives it, and both dialog ViewModels use it as their
     * listener.
     */
    private HomeViewModel seedInstance;

    private HomeViewModelSubcomponentImpl(HomeViewModelSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Three entries, matching newMapBuilder(3): ScanIdActivity, IdGenderActivity and HomeActivity.
     */
    private Map<
            Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
              newMapBuilder(3)
          .put(ScanIdActivity.class, (Provider) DaggerNightclubApplicationComponent.this.scanIdActivitySubcomponentBuilderProvider)
          .put(IdGenderActivity.class, (Provider) DaggerNightclubApplicationComponent.this.idGenderActivitySubcomponentBuilderProvider)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
          .build();
    }

    /**
     * The HomeViewModel receives this injector, and so do both nested dialog ViewModels.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Calls a static proxy with the root's Resources, without a module instance. The value is read
     * again on every call.
     */
    private long getNightclubAppUpdateDelay() {
      return HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetNightclubAppUpdateDelayFactory.proxyGetNightclubAppUpdateDelay(
          DaggerNightclubApplicationComponent.this.getResources());
    }

    /**
     * A new ScanQrCodeUseCase per call that combines the shared REST and WS services.
     */
    private ScanQrCodeUseCase getScanQrCodeUseCase() {
      return ScanQrCodeUseCase_Factory.newScanQrCodeUseCase(
          DaggerNightclubApplicationComponent.this.providesYotiApiRestServiceProvider.get(),
          DaggerNightclubApplicationComponent.this.providesYotiApiWsServiceProvider.get());
    }

    /**
     * A new RegisterVisitUseCase per call, with fresh preferences and the shared REST service and
     * mapper.
     */
    private RegisterVisitUseCase getRegisterVisitUseCase() {
      return new RegisterVisitUseCase(
          DaggerNightclubApplicationComponent.this.getSharedPreferencesService(),
          DaggerNightclubApplicationComponent.this.providesNightclubApiRestServiceProvider.get(),
          DaggerNightclubApplicationComponent.this.providesNightclubApiMapperProvider.get());
    }

    /**
     * Constructs the use case with no arguments, then fills its members through
     * injectGetNightclubAppUpdateUseCase. The instance is not usable until that second step has
     * run.
     */
    private GetNightclubAppUpdateUseCase getGetNightclubAppUpdateUseCase() {
      return injectGetNightclubAppUpdateUseCase(GetNightclubAppUpdateUseCase_Factory.newGetNightclubAppUpdateUseCase());
    }

    /**
     * Sets the activity builder provider and copies the HomeViewModel seed.
     */
    private void initialize(HomeViewModelSubcomponentBuilder builder) {
      this.homeActivitySubcomponentBuilderProvider =
          new Provider<HomeModule.HomeActivityModule.HomeActivitySubcomponent.Builder>() {
            @Override
            public HomeModule.HomeActivityModule.HomeActivitySubcomponent.Builder get() {
              return new HomeActivitySubcomponentBuilder();
            }
          };
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(HomeViewModel instance) {
      injectHomeViewModel(instance);
    }

    /**
     * Sets the retry delay read from Resources through getDefaultRetryDelay(), the version name
     * and app details URL from DomainModule (either one null throws NullPointerException), and the
     * shared Google Play REST service.
     */
    private GetNightclubAppUpdateUseCase injectGetNightclubAppUpdateUseCase(GetNightclubAppUpdateUseCase instance) {
      GetNightclubAppUpdateUseCase_MembersInjector.injectSetRetryDelay(
          instance, DaggerNightclubApplicationComponent.this.getDefaultRetryDelay());
      GetNightclubAppUpdateUseCase_MembersInjector.injectSetVersionName(
          instance,
          Preconditions.checkNotNull(
              DomainModule_ProvidesVersionNameFactory.proxyProvidesVersionName(DaggerNightclubApplicationComponent.this.domainModule),
              "Cannot return null from a non-@Nullable @Provides method"));
      GetNightclubAppUpdateUseCase_MembersInjector.injectSetNightclubAppDetailsUrl(
          instance,
          Preconditions.checkNotNull(
              DomainModule_ProvidesNightclubAppDetailsUrlFactory.proxyProvidesNightclubAppDetailsUrl(DaggerNightclubApplicationComponent.this.domainModule),
              "Cannot return null from a non-@Nullable @Provides method"));
      GetNightclubAppUpdateUseCase_MembersInjector.injectSetGooglePlayApiRestService(
          instance, DaggerNightclubApplicationComponent.this.providesGooglePlayApiRestServiceProvider.get());
      return instance;
    }

    /**
     * Sets the injectors, app id, scenario id, update delay and the five use cases, then runs two
     * hooks: post-construct first and post-post-construct second. Both hooks come after all
     * setters, so they see a fully injected ViewModel.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      DaggerViewModel_MembersInjector.injectSetActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(
          instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfSupportFragment());
      // App id and scenario id come from static proxies that take no module. A null result throws
      // NullPointerException with the given message.
      HomeViewModel_MembersInjector.injectSetAppId(instance, Preconditions.checkNotNull(HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetAppIdFactory.proxyGetAppId(), "Cannot return null from a non-@Nullable @Provides method"));
      HomeViewModel_MembersInjector.injectSetScenarioId(instance, Preconditions.checkNotNull(HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetScenarioIdFactory.proxyGetScenarioId(), "Cannot return null from a non-@Nullable @Provides method"));
      HomeViewModel_MembersInjector.injectSetGetNightclubAppUpdateDelay(instance, getNightclubAppUpdateDelay());
      // GetCompanyDataUseCase and, two steps later, DeviceParingRequiredUseCase are the root's
      // scoped instances. The other three use cases are new for this ViewModel.
      HomeViewModel_MembersInjector.injectSetGetCompanyDataUseCase(
          instance, DaggerNightclubApplicationComponent.this.getCompanyDataUseCaseProvider.get());
      HomeViewModel_MembersInjector.injectSetScanQrCodeUseCase(instance, getScanQrCodeUseCase());
      HomeViewModel_MembersInjector.injectSetRegisterVisitUseCase(instance, getRegisterVisitUseCase());
      HomeViewModel_MembersInjector.injectSetDeviceParingRequiredUseCase(
          instance, DaggerNightclubApplicationComponent.this.deviceParingRequiredUseCaseProvider.get());
      HomeViewModel_MembersInjector.injectSetGetNightclubAppUpdateUseCase(instance, getGetNightclubAppUpdateUseCase());
      HomeViewModel_MembersInjector.injectGetPostConstructHook(instance);
      // The second hook runs strictly after the first.
      HomeViewModel_MembersInjector.injectGetPostPostConstructHook(instance);
      return instance;
    }

    /**
     * Built per HomeActivity. It adds two dialog ViewModel bindings: AppUpdateDialogViewModel and
     * AlertDialogViewModel.
     */
    private final class HomeActivitySubcomponentImpl
        implements HomeModule.HomeActivityModule.HomeActivitySubcomponent {
      /**
       * Alert dialog builder provider local to the home activity.
       */
      private Provider<AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent.Builder>
          alertDialogViewModelSubcomponentBuilderProvider;

      /**
       * App update dialog builder provider. It appears only in this activity's ViewModel map.
       */
      private Provider<AppUpdateDialogModule.AppUpdateDialogViewModelModule.AppUpdateDialogViewModelSubcomponent.Builder>
          appUpdateDialogViewModelSubcomponentBuilderProvider;

      /**
       * The home activity this subcomponent was built for.
       */
      private HomeActivity seedInstance;

      private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Nine entries, matching newMapBuilder(9): the root's seven plus AppUpdateDialogViewModel
       * and AlertDialogViewModel, whose providers are both this subcomponent's own.
       */
      private Map<
              Class<? extends ViewModel>,
              Provider<AndroidInjector.Factory<? extends ViewModel>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder
            .<Class<? extends ViewModel>,
            Provider<AndroidInjector.Factory<? extends ViewModel>>>newMapBuilder(9)
            .put(LoadingViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.loadingViewModelSubcomponentBuilderProvider)
            .put(DevicePairingViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.devicePairingViewModelSubcomponentBuilderProvider)
            .put(HomeViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.homeViewModelSubcomponentBuilderProvider)
            .put(
                ScanIdResultViewModel.class,
                (Provider) DaggerNightclubApplicationComponent.this.scanIdResultViewModelSubcomponentBuilderProvider)
            .put(EntryViewModel.class, (Provider) DaggerNightclubApplicationComponent.this.entryViewModelSubcomponentBuilderProvider)
            .put(
                CapturePhotoViewModel.class,
                (Provider) DaggerNightclubApplicationComponent.this.capturePhotoViewModelSubcomponentBuilderProvider)
            .put(
                ConfirmAdulthoodViewModel.class,
                (Provider) DaggerNightclubApplicationComponent.this.confirmAdulthoodViewModelSubcomponentBuilderProvider)
            .put(
                AppUpdateDialogViewModel.class,
                (Provider) appUpdateDialogViewModelSubcomponentBuilderProvider)
            .put(
                AlertDialogViewModel.class,
                (Provider) alertDialogViewModelSubcomponentBuilderProvider)
            .build();
      }

      /**
       * Given to the home activity and to both dialog fragments nested below.
       */
      private DispatchingAndroidInjector<ViewModel> getDispatchingAndroidInjectorOfViewModel() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * A new HUD bound to the home activity.
       */
      private HudComponent getHudComponent() {
        return new HudComponent(seedInstance);
      }

      /**
       * A new toast wrapper bound to the home activity.
       */
      private ToastComponent getToastComponent() {
        return new ToastComponent(seedInstance);
      }

      /**
       * Sets both dialog builder providers and copies the seed. Their order has no effect because
       * the providers are lazy.
       */
      private void initialize(HomeActivitySubcomponentBuilder builder) {
        this.appUpdateDialogViewModelSubcomponentBuilderProvider =
            new Provider<
                AppUpdateDialogModule.AppUpdateDialogViewModelModule.AppUpdateDialogViewModelSubcomponent
                    .Builder>() {
              @Override
              public AppUpdateDialogModule.AppUpdateDialogViewModelModule.AppUpdateDialogViewModelSubcomponent
                      .Builder
                  get() {
                return new AppUpdateDialogViewModelSubcomponentBuilder();
              }
            };
        this.alertDialogViewModelSubcomponentBuilderProvider =
            new Provider<
                AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
                    .Builder>() {
              @Override
              public AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
                      .Builder
                  get() {
                return new AlertDialogViewModelSubcomponentBuilder();
              }
            };
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(HomeActivity instance) {
        injectHomeActivity(instance);
      }

      /**
       * Sets the nine-entry ViewModel injector, the HUD, the toast component and the HomeViewModel
       * from the enclosing subcomponent.
       */
      private HomeActivity injectHomeActivity(HomeActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(
            instance, getDispatchingAndroidInjectorOfViewModel());
        HomeActivity_MembersInjector.injectSetHudComponent(instance, getHudComponent());
        HomeActivity_MembersInjector.injectSetToastComponent(instance, getToastComponent());
        HomeActivity_MembersInjector.injectSetHomeViewModel(
            instance, HomeViewModelSubcomponentImpl.this.seedInstance);
        return instance;
      }

      /**
       * Alert dialog ViewModel subcomponent under HomeActivity. Unlike the other alert dialogs
       * here, its listener is the HomeViewModel rather than the activity.
       */
      private final class AlertDialogViewModelSubcomponentImpl
          implements AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent {
        /**
         * Local fragment builder provider for AlertDialogFragment.
         */
        private Provider<AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent.Builder>
            alertDialogFragmentSubcomponentBuilderProvider;

        private AlertDialogViewModel seedInstance;

        private AlertDialogViewModelSubcomponentImpl(AlertDialogViewModelSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * A singleton map with AlertDialogFragment as its only key.
         */
        private Map<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
          return Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  singletonMap(
                      AlertDialogFragment.class, (Provider) alertDialogFragmentSubcomponentBuilderProvider);
        }

        /**
         * A new injector over the singleton map on each call.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment>
            getDispatchingAndroidInjectorOfFragment() {
          return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Sets the fragment builder provider and copies the dialog ViewModel seed.
         */
        private void initialize(AlertDialogViewModelSubcomponentBuilder builder) {
          this.alertDialogFragmentSubcomponentBuilderProvider =
              new Provider<
                  AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                      .Builder>() {
                @Override
                public AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                        .Builder
                    get() {
                  return new AlertDialogFragmentSubcomponentBuilder();
                }
              };
          this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(AlertDialogViewModel instance) {
          injectAlertDialogViewModel(instance);
        }

        /**
         * The activity injector is the HomeViewModel subcomponent's three-entry injector, and the
         * fragment injector is this subcomponent's own. The hook runs after the listener is set.
         */
        private AlertDialogViewModel injectAlertDialogViewModel(AlertDialogViewModel instance) {
          DaggerViewModel_MembersInjector.injectSetActivityInjector(
              instance, HomeViewModelSubcomponentImpl.this.getDispatchingAndroidInjectorOfActivity());
          DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          // The listener is HomeViewModelSubcomponentImpl.this.seedInstance, so dialog results go
          // to the HomeViewModel and not to HomeActivity.
          AlertDialogViewModel_MembersInjector.injectSetAlertDialogListener(
              instance, HomeViewModelSubcomponentImpl.this.seedInstance);
          AlertDialogViewModel_MembersInjector.injectGetPostConstructHook(instance);
          return instance;
        }

        /**
         * A fragment subcomponent under the home alert dialog ViewModel.
         */
        private final class AlertDialogFragmentSubcomponentImpl
            implements AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent {
          private AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule
              alertDialogFragmentInstallModule;

          private AlertDialogFragment seedInstance;

          private AlertDialogFragmentSubcomponentImpl(AlertDialogFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          /**
           * Request code from the install module for this fragment.
           */
          private int getRequestCode() {
            return AlertDialogModule_AlertDialogFragmentModule_AlertDialogFragmentInstallModule_ProvidesRequestCodeFactory.proxyProvidesRequestCode(
                alertDialogFragmentInstallModule, seedInstance);
          }

          private void initialize(AlertDialogFragmentSubcomponentBuilder builder) {
            this.alertDialogFragmentInstallModule = builder.alertDialogFragmentInstallModule;
            this.seedInstance = builder.seedInstance;
          }

          @Override
          public void inject(AlertDialogFragment instance) {
            injectAlertDialogFragment(instance);
          }

          /**
           * The fragment gets the home activity's nine-entry ViewModel injector, the request code
           * and the dialog ViewModel seed.
           */
          private AlertDialogFragment injectAlertDialogFragment(AlertDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectSetViewModelInjector(
                instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfViewModel());
            AlertDialogFragment_MembersInjector.injectSetRequestCode(instance, getRequestCode());
            AlertDialogFragment_MembersInjector.injectSetAlertDialogViewModel(
                instance, AlertDialogViewModelSubcomponentImpl.this.seedInstance);
            return instance;
          }
        }

        /**
         * Defaults the install module and requires the fragment seed.
         */
        private final class AlertDialogFragmentSubcomponentBuilder
            extends AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent
                .Builder {
          private AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule
              alertDialogFragmentInstallModule;

          private AlertDialogFragment seedInstance;

          /**
           * Throws IllegalStateException when no fragment was seeded.
           */
          @Override
          public AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentSubcomponent build() {
            if (alertDialogFragmentInstallModule == null) {
              this.alertDialogFragmentInstallModule =
                  new AlertDialogModule.AlertDialogFragmentModule.AlertDialogFragmentInstallModule();
            }
            if (seedInstance == null) {
              throw new IllegalStateException(
                  AlertDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AlertDialogFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(AlertDialogFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
          }
        }
      }

      /**
       * Builder for the home alert dialog ViewModel subcomponent.
       */
      private final class AlertDialogViewModelSubcomponentBuilder
          extends AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent
              .Builder {
        private AlertDialogViewModel seedInstance;

        /**
         * Requires the seed before building.
         */
        @Override
        public AlertDialogModule.AlertDialogViewModelModule.AlertDialogViewModelSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                AlertDialogViewModel.class.getCanonicalName() + " must be set");
          }
          return new AlertDialogViewModelSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AlertDialogViewModel instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * App update dialog ViewModel subcomponent under HomeActivity. Its listener is also the
       * HomeViewModel.
       */
      private final class AppUpdateDialogViewModelSubcomponentImpl
          implements AppUpdateDialogModule.AppUpdateDialogViewModelModule.AppUpdateDialogViewModelSubcomponent {
        /**
         * Local builder provider for AppUpdateDialogFragment.
         */
        private Provider<AppUpdateDialogModule.AppUpdateDialogFragmentModule.AppUpdateDialogFragmentSubcomponent.Builder>
            appUpdateDialogFragmentSubcomponentBuilderProvider;

        /**
         * The dialog ViewModel that AppUpdateDialogFragment receives.
         */
        private AppUpdateDialogViewModel seedInstance;

        private AppUpdateDialogViewModelSubcomponentImpl(
            AppUpdateDialogViewModelSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * A singleton map binding only AppUpdateDialogFragment.
         */
        private Map<
                Class<? extends android.support.v4.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
          return Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  singletonMap(
                      AppUpdateDialogFragment.class, (Provider) appUpdateDialogFragmentSubcomponentBuilderProvider);
        }

        /**
         * A new injector over the singleton map on each call.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment>
            getDispatchingAndroidInjectorOfFragment() {
          return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Sets the fragment builder provider and copies the dialog ViewModel seed.
         */
        private void initialize(AppUpdateDialogViewModelSubcomponentBuilder builder) {
          this.appUpdateDialogFragmentSubcomponentBuilderProvider =
              new Provider<
                  AppUpdateDialogModule.AppUpdateDialogFragmentModule.AppUpdateDialogFragmentSubcomponent
                      .Builder>() {
                @Override
                public AppUpdateDialogModule.AppUpdateDialogFragmentModule.AppUpdateDialogFragmentSubcomponent
                        .Builder
                    get() {
                  return new AppUpdateDialogFragmentSubcomponentBuilder();
                }
              };
          this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(AppUpdateDialogViewModel instance) {
          injectAppUpdateDialogViewModel(instance);
        }

        /**
         * Uses the HomeViewModel subcomponent's activity injector and this subcomponent's fragment
         * injector, and sets the HomeViewModel as update listener. The hook comes last.
         */
        private AppUpdateDialogViewModel injectAppUpdateDialogViewModel(AppUpdateDialogViewModel instance) {
          DaggerViewModel_MembersInjector.injectSetActivityInjector(
              instance, HomeViewModelSubcomponentImpl.this.getDispatchingAndroidInjectorOfActivity());
          DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          AppUpdateDialogViewModel_MembersInjector.injectSetAppUpdateDialogListener(
              instance, HomeViewModelSubcomponentImpl.this.seedInstance);
          AppUpdateDialogViewModel_MembersInjector.injectGetPostConstructHook(instance);
          return instance;
        }

        /**
         * A fragment subcomponent for the app update dialog.
         */
        private final class AppUpdateDialogFragmentSubcomponentImpl
            implements AppUpdateDialogModule.AppUpdateDialogFragmentModule.AppUpdateDialogFragmentSubcomponent {
          /**
           * Install module copied from the builder. The request code is derived from it.
           */
          private AppUpdateDialogModule.AppUpdateDialogFragmentModule.AppUpdateDialogFragmentInstallModule
              appUpdateDialogFragmentInstallModule;

          private AppUpdateDialogFragment seedInstance;

          private AppUpdateDialogFragmentSubcomponentImpl(
              AppUpdateDialogFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          /**
           * Request code from the update install module and the fragment. It is a primitive int.
           */
          private int getRequestCode() {
            return AppUpdateDialogModule_AppUpdateDialogFragmentModule_AppUpdateDialogFragmentInstallModule_ProvidesRequestCodeFactory.proxyProvidesRequestCode(
                appUpdateDialogFragmentInstallModule, seedInstance);
          }

          /**
           * Copies the install module and the fragment seed.
           */
          private void initialize(AppUpdateDialogFragmentSubcomponentBuilder builder) {
            this.appUpdateDialogFragmentInstallModule = builder.appUpdateDialogFragmentInstallModule;
            this.seedInstance = builder.seedInstance;
          }

          @Override
          public void inject(AppUpdateDialogFragment instance) {
            injectAppUpdateDialogFragment(instance);
          }

          /**
           * The fragment gets the home activity's nine-entry ViewModel injector, its request code
           * and the update dialog ViewModel.
           */
          private AppUpdateDialogFragment injectAppUpdateDialogFragment(AppUpdateDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectSetViewModelInjector(
                instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfViewModel());
            AppUpdateDialogFragment_MembersInjector.injectSetRequestCode(instance, getRequestCode());
            AppUpdateDialogFragment_MembersInjector.injectSetAppUpdateDialogViewModel(
                instance, AppUpdateDialogViewModelSubcomponentImpl.this.seedInstance);
            return instance;
          }
        }

        /**
         * Defaults AppUpdateDialogFragmentInstallModule and requires the fragment seed.
         */
        private final class AppUpdateDialogFragmentSubcomponentBuilder
            extends AppUpdateDialogModule.AppUpdateDialogFragmentModule.AppUpdateDialogFragmentSubcomponent
                .Builder {
          private AppUpdateDialogModule.AppUpdateDialogFragmentModule.AppUpdateDialogFragmentInstallModule
              appUpdateDialogFragmentInstallModule;

          private AppUpdateDialogFragment seedInstance;

          /**
           * Throws IllegalStateException naming AppUpdateDialogFragment when no seed was given.
           */
          @Override
          public AppUpdateDialogModule.AppUpdateDialogFragmentModule.AppUpdateDialogFragmentSubcomponent
              build() {
            if (appUpdateDialogFragmentInstallModule == null) {
              this.appUpdateDialogFragmentInstallModule =
                  new AppUpdateDialogModule.AppUpdateDialogFragmentModule.AppUpdateDialogFragmentInstallModule();
            }
            if (seedInstance == null) {
              throw new IllegalStateException(
                  AppUpdateDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AppUpdateDialogFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(AppUpdateDialogFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
          }
        }
      }

      /**
       * Builder for the app update dialog ViewModel subcomponent.
       */
      private final class AppUpdateDialogViewModelSubcomponentBuilder
          extends AppUpdateDialogModule.AppUpdateDialogViewModelModule.AppUpdateDialogViewModelSubcomponent
              .Builder {
        private AppUpdateDialogViewModel seedInstance;

        /**
         * Requires the AppUpdateDialogViewModel seed.
         */
        @Override
        public AppUpdateDialogModule.AppUpdateDialogViewModelModule.AppUpdateDialogViewModelSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                AppUpdateDialogViewModel.class.getCanonicalName() + " must be set");
          }
          return new AppUpdateDialogViewModelSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AppUpdateDialogViewModel instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    /**
     * A new builder per HomeActivity injection.
     */
    private final class HomeActivitySubcomponentBuilder
        extends HomeModule.HomeActivityModule.HomeActivitySubcomponent.Builder {
      private HomeActivity seedInstance;

      /**
       * Throws IllegalStateException when no HomeActivity was seeded.
       */
      @Override
      public HomeModule.HomeActivityModule.HomeActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
        }
        return new HomeActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Holds the HomeViewModel seed until build() runs.
   */
  private final class HomeViewModelSubcomponentBuilder
      extends HomeModule.HomeViewModelModule.HomeViewModelSubcomponent.Builder {
    private HomeViewModel seedInstance;

    /**
     * Requires the seed and otherwise creates a new HomeViewModelSubcomponentImpl.
     */
    @Override
    public HomeModule.HomeViewModelModule.HomeViewModelSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeViewModel.class.getCanonicalName() + " must be set");
      }
      return new HomeViewModelSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeViewModel instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One per DevicePairingViewModel. It maps DevicePairingActivity and builds the
   * PairDeviceUseCase.
   */
  private final class DevicePairingViewModelSubcomponentImpl
      implements DevicePairingModule.DevicePairingViewModelModule.DevicePairingViewModelSubcomponent {
    /**
     * Builder provider local to this subcomponent for DevicePairingActivity.
     */
    private Provider<DevicePairingModule.DevicePairingActivityModule.DevicePairingActivitySubcomponent.Builder>
        devicePairingActivitySubcomponentBuilderProvider;

    /**
     * The ViewModel that the pairing activity and its no-connection snackbar receive.
     */
    private DevicePairingViewModel seedInstance;

    private DevicePairingViewModelSubcomponentImpl(
        DevicePairingViewModelSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Three entries, matching newMapBuilder(3): the two scan activities and DevicePairingActivity.
     */
    private Map<
            Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
              newMapBuilder(3)
          .put(ScanIdActivity.class, (Provider) DaggerNightclubApplicationComponent.this.scanIdActivitySubcomponentBuilderProvider)
          .put(IdGenderActivity.class, (Provider) DaggerNightclubApplicationComponent.this.idGenderActivitySubcomponentBuilderProvider)
          .put(DevicePairingActivity.class, (Provider) devicePairingActivitySubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new injector on each call. The ViewModel stores the one it receives during injection.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new SharedPreferencesService over the root's SharedPreferences on each call, in the
     * same way as the root getter.
     */
    private SharedPreferencesService getSharedPreferencesService() {
      return new SharedPreferencesService(DaggerNightclubApplicationComponent.this.getSharedPreferences());
    }

    /**
     * Constructs the use case with no arguments, then sets its members through
     * injectPairDeviceUseCase.
     */
    private PairDeviceUseCase getPairDeviceUseCase() {
      return injectPairDeviceUseCase(PairDeviceUseCase_Factory.newPairDeviceUseCase());
    }

    /**
     * Sets the activity builder provider and copies the seed.
     */
    private void initialize(DevicePairingViewModelSubcomponentBuilder builder) {
      this.devicePairingActivitySubcomponentBuilderProvider =
          new Provider<
              DevicePairingModule.DevicePairingActivityModule.DevicePairingActivitySubcomponent
                  .Builder>() {
            @Override
            public DevicePairingModule.DevicePairingActivityModule.DevicePairingActivitySubcomponent
                    .Builder
                get() {
              return new DevicePairingActivitySubcomponentBuilder();
            }
          };
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(DevicePairingViewModel instance) {
      injectDevicePairingViewModel(instance);
    }

    /**
     * Sets the internal device id from Context, then brand, model and manufacturer from
     * DomainModule (a null from any of them throws NullPointerException), then a new preferences
     * service and the shared REST service.
     */
    private PairDeviceUseCase injectPairDeviceUseCase(PairDeviceUseCase instance) {
      PairDeviceUseCase_MembersInjector.injectSetInternalDeviceId(
          instance, DaggerNightclubApplicationComponent.this.getInternalDeviceId());
      PairDeviceUseCase_MembersInjector.injectSetBrand(
          instance,
          Preconditions.checkNotNull(
              DomainModule_ProvidesBrandFactory.proxyProvidesBrand(DaggerNightclubApplicationComponent.this.domainModule),
              "Cannot return null from a non-@Nullable @Provides method"));
      PairDeviceUseCase_MembersInjector.injectSetModel(
          instance,
          Preconditions.checkNotNull(
              DomainModule_ProvidesModelFactory.proxyProvidesModel(DaggerNightclubApplicationComponent.this.domainModule),
              "Cannot return null from a non-@Nullable @Provides method"));
      PairDeviceUseCase_MembersInjector.injectSetManufacturer(
          instance,
          Preconditions.checkNotNull(
              DomainModule_ProvidesManufacturerFactory.proxyProvidesManufacturer(DaggerNightclubApplicationComponent.this.domainModule),
              "Cannot return null from a non-@Nullable @Provides method"));
      PairDeviceUseCase_MembersInjector.injectSetSharedPreferencesService(instance, getSharedPreferencesService());
      PairDeviceUseCase_MembersInjector.injectSetNightclubApiRestService(
          instance, DaggerNightclubApplicationComponent.this.providesNightclubApiRestServiceProvider.get());
      return instance;
    }

    /**
     * Sets the two injectors and a new PairDeviceUseCase, then runs the hook after them.
     */
    private DevicePairingViewModel injectDevicePairingViewModel(DevicePairingViewModel instance) {
      DaggerViewModel_MembersInjector.injectSetActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(
          instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfSupportFragment());
      DevicePairingViewModel_MembersInjector.injectSetPairDeviceUseCase(instance, getPairDeviceUseCase());
      DevicePairingViewModel_MembersInjector.injectGetPostConstructHook(instance);
      return instance;
    }

    /**
     * Built per DevicePairingActivity. It has no dialog bindings, so it uses the root's
     * seven-entry ViewModel injector.
     */
    private final class DevicePairingActivitySubcomponentImpl
        implements DevicePairingModule.DevicePairingActivityModule.DevicePairingActivitySubcomponent {
      /**
       * The only field. This activity subcomponent has no install module.
       */
      private DevicePairingActivity seedInstance;

      private DevicePairingActivitySubcomponentImpl(DevicePairingActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new HUD bound to the pairing activity.
       */
      private HudComponent getHudComponent() {
        return new HudComponent(seedInstance);
      }

      /**
       * A new toast wrapper bound to the pairing activity.
       */
      private ToastComponent getToastComponent() {
        return new ToastComponent(seedInstance);
      }

      /**
       * Combines this activity with the DevicePairingViewModel that seeded the enclosing
       * subcomponent.
       */
      private NoConnectionSnackbarComponent getNoConnectionSnackbarComponent() {
        return new NoConnectionSnackbarComponent(seedInstance, DevicePairingViewModelSubcomponentImpl.this.seedInstance);
      }

      /**
       * Only copies the seed.
       */
      private void initialize(DevicePairingActivitySubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(DevicePairingActivity instance) {
        injectDevicePairingActivity(instance);
      }

      /**
       * Sets the root ViewModel injector, the HUD, the toast, the snackbar and the seeded
       * DevicePairingViewModel.
       */
      private DevicePairingActivity injectDevicePairingActivity(DevicePairingActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(
            instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfViewModel());
        DevicePairingActivity_MembersInjector.injectSetHudComponent(instance, getHudComponent());
        DevicePairingActivity_MembersInjector.injectSetToastComponent(instance, getToastComponent());
        DevicePairingActivity_MembersInjector.injectSetNoConnectionSnackbarComponent(instance, getNoConnectionSnackbarComponent());
        DevicePairingActivity_MembersInjector.injectSetDevicePairingViewModel(
            instance, DevicePairingViewModelSubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    /**
     * A new builder per DevicePairingActivity injection.
     */
    private final class DevicePairingActivitySubcomponentBuilder
        extends DevicePairingModule.DevicePairingActivityModule.DevicePairingActivitySubcomponent
            .Builder {
      private DevicePairingActivity seedInstance;

      /**
       * Throws IllegalStateException without a seed.
       */
      @Override
      public DevicePairingModule.DevicePairingActivityModule.DevicePairingActivitySubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DevicePairingActivity.class.getCanonicalName() + " must be set");
        }
        return new DevicePairingActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DevicePairingActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Holds the DevicePairingViewModel seed.
   */
  private final class DevicePairingViewModelSubcomponentBuilder
      extends DevicePairingModule.DevicePairingViewModelModule.DevicePairingViewModelSubcomponent
          .Builder {
    private DevicePairingViewModel seedInstance;

    /**
     * Requires the seed and otherwise returns a new subcomponent.
     */
    @Override
    public DevicePairingModule.DevicePairingViewModelModule.DevicePairingViewModelSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DevicePairingViewModel.class.getCanonicalName() + " must be set");
      }
      return new DevicePairingViewModelSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DevicePairingViewModel instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One per LoadingViewModel. It maps LoadingActivity and builds its own IsDevicePairedUseCase.
   */
  private final class LoadingViewModelSubcomponentImpl
      implements LoadingModule.LoadingViewModelModule.LoadingViewModelSubcomponent {
    /**
     * Builder provider local to this subcomponent for LoadingActivity.
     */
    private Provider<LoadingModule.LoadingActivityModule.LoadingActivitySubcomponent.Builder>
        loadingActivitySubcomponentBuilderProvider;

    /**
     * The ViewModel that the loading activity and its snackbar receive.
     */
    private LoadingViewModel seedInstance;

    private LoadingViewModelSubcomponentImpl(LoadingViewModelSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Three entries, matching newMapBuilder(3): the two scan activities and LoadingActivity.
     */
    private Map<
            Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
              newMapBuilder(3)
          .put(ScanIdActivity.class, (Provider) DaggerNightclubApplicationComponent.this.scanIdActivitySubcomponentBuilderProvider)
          .put(IdGenderActivity.class, (Provider) DaggerNightclubApplicationComponent.this.idGenderActivitySubcomponentBuilderProvider)
          .put(LoadingActivity.class, (Provider) loadingActivitySubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new injector per call, handed to the LoadingViewModel.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A delay read from the root's Resources through a static proxy. It is re-read on each call.
     */
    private long getDevicePairedDelay() {
      return LoadingModule_LoadingViewModelModule_LoadingViewModelInstallModule_ProvidesGetDevicePairedDelayFactory.proxyProvidesGetDevicePairedDelay(
          DaggerNightclubApplicationComponent.this.getResources());
    }

    /**
     * A new SharedPreferencesService per call over the root's SharedPreferences.
     */
    private SharedPreferencesService getSharedPreferencesService() {
      return new SharedPreferencesService(DaggerNightclubApplicationComponent.this.getSharedPreferences());
    }

    /**
     * A new IsDevicePairedUseCase per call, built directly here rather than through the root's
     * isDevicePairedUseCaseProvider.
     */
    private IsDevicePairedUseCase getIsDevicePairedUseCase() {
      return new IsDevicePairedUseCase(
          getSharedPreferencesService(),
          DaggerNightclubApplicationComponent.this.providesNightclubApiRestServiceProvider.get());
    }

    /**
     * Sets the activity builder provider and copies the seed.
     */
    private void initialize(LoadingViewModelSubcomponentBuilder builder) {
      this.loadingActivitySubcomponentBuilderProvider =
          new Provider<LoadingModule.LoadingActivityModule.LoadingActivitySubcomponent.Builder>() {
            @Override
            public LoadingModule.LoadingActivityModule.LoadingActivitySubcomponent.Builder get() {
              return new LoadingActivitySubcomponentBuilder();
            }
          };
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LoadingViewModel instance) {
      injectLoadingViewModel(instance);
    }

    /**
     * Sets the injectors, the paired-check delay and a new IsDevicePairedUseCase, then runs the
     * hook last.
     */
    private LoadingViewModel injectLoadingViewModel(LoadingViewModel instance) {
      DaggerViewModel_MembersInjector.injectSetActivityInjector(
          instance, getDispatchingAndroidInjectorOfActivity());
      DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(
          instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfSupportFragment());
      LoadingViewModel_MembersInjector.injectSetGetDevicePairedDelay(instance, getDevicePairedDelay());
      LoadingViewModel_MembersInjector.injectSetIsDevicePairedUseCase(instance, getIsDevicePairedUseCase());
      LoadingViewModel_MembersInjector.injectGetPostConstructHook(instance);
      return instance;
    }

    /**
     * Built per LoadingActivity. It uses the root's ViewModel injector and has no dialogs.
     */
    private final class LoadingActivitySubcomponentImpl
        implements LoadingModule.LoadingActivityModule.LoadingActivitySubcomponent {
      private LoadingActivity seedInstance;

      private LoadingActivitySubcomponentImpl(LoadingActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Pairs the loading activity with the LoadingViewModel that seeded the enclosing
       * subcomponent.
       */
      private NoConnectionSnackbarComponent getNoConnectionSnackbarComponent() {
        return new NoConnectionSnackbarComponent(seedInstance, LoadingViewModelSubcomponentImpl.this.seedInstance);
      }

      private void initialize(LoadingActivitySubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(LoadingActivity instance) {
        injectLoadingActivity(instance);
      }

      /**
       * Sets the root ViewModel injector, the snackbar and the seeded LoadingViewModel.
       */
      private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(
            instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfViewModel());
        LoadingActivity_MembersInjector.injectSetNoConnectionSnackbarComponent(instance, getNoConnectionSnackbarComponent());
        LoadingActivity_MembersInjector.injectSetLoadingViewModel(
            instance, LoadingViewModelSubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    /**
     * A new builder per LoadingActivity injection.
     */
    private final class LoadingActivitySubcomponentBuilder
        extends LoadingModule.LoadingActivityModule.LoadingActivitySubcomponent.Builder {
      private LoadingActivity seedInstance;

      /**
       * Throws IllegalStateException when no activity was seeded.
       */
      @Override
      public LoadingModule.LoadingActivityModule.LoadingActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoadingActivity.class.getCanonicalName() + " must be set");
        }
        return new LoadingActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoadingActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Holds the LoadingViewModel seed.
   */
  private final class LoadingViewModelSubcomponentBuilder
      extends LoadingModule.LoadingViewModelModule.LoadingViewModelSubcomponent.Builder {
    private LoadingViewModel seedInstance;

    /**
     * Requires the seed and otherwise creates the subcomponent.
     */
    @Override
    public LoadingModule.LoadingViewModelModule.LoadingViewModelSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LoadingViewModel.class.getCanonicalName() + " must be set");
      }
      return new LoadingViewModelSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoadingViewModel instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Reached through the root and ViewModel activity maps. The builder's seed is checked in build()
   * but not kept, because injection needs nothing from it.
   */
  private final class IdGenderActivitySubcomponentImpl
      implements IdModule_ContributesIdGenderActivityAndroidInjector
          .IdGenderActivitySubcomponent {
    private IdGenderActivitySubcomponentImpl(IdGenderActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(IdGenderActivity instance) {
      injectIdGenderActivity(instance);
    }

    /**
     * Sets dagger.android.support's two Fragment injectors from the root. Both are backed by empty
     * maps, so no fragment of either kind can be resolved through them.
     */
    private IdGenderActivity injectIdGenderActivity(IdGenderActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfSupportFragment());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * A new builder per IdGenderActivity injection.
   */
  private final class IdGenderActivitySubcomponentBuilder
      extends IdModule_ContributesIdGenderActivityAndroidInjector
          .IdGenderActivitySubcomponent.Builder {
    private IdGenderActivity seedInstance;

    /**
     * Throws IllegalStateException when no activity was seeded, even though the subcomponent
     * ignores the seed.
     */
    @Override
    public IdModule_ContributesIdGenderActivityAndroidInjector
            .IdGenderActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IdGenderActivity.class.getCanonicalName() + " must be set");
      }
      return new IdGenderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IdGenderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as the IdGenderActivity subcomponent. The builder's seed is validated but not
   * stored.
   */
  private final class ScanIdActivitySubcomponentImpl
      implements ScanIdModule_ContributesScanIdActivityAndroidInjector
          .ScanIdActivitySubcomponent {
    private ScanIdActivitySubcomponentImpl(ScanIdActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ScanIdActivity instance) {
      injectScanIdActivity(instance);
    }

    /**
     * Gives ScanIdActivity the root's empty support-library and framework Fragment injectors.
     */
    private ScanIdActivity injectScanIdActivity(ScanIdActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfSupportFragment());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerNightclubApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * A new builder per ScanIdActivity injection.
   */
  private final class ScanIdActivitySubcomponentBuilder
      extends ScanIdModule_ContributesScanIdActivityAndroidInjector
          .ScanIdActivitySubcomponent.Builder {
    private ScanIdActivity seedInstance;

    /**
     * Requires the seeded activity and throws IllegalStateException otherwise.
     */
    @Override
    public ScanIdModule_ContributesScanIdActivityAndroidInjector.ScanIdActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ScanIdActivity.class.getCanonicalName() + " must be set");
      }
      return new ScanIdActivitySubcomponentImpl(this);
    }

    /**
     * checkNotNull turns a null activity into NullPointerException before build() can run.
     */
    @Override
    public void seedInstance(ScanIdActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
