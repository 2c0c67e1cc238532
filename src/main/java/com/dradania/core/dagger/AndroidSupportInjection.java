/*
 * Injects a support activity or fragment through its ViewModel. Each inject call finds, by
 * reflection, the single ViewModel-typed field declared on the host's class. It then looks up a
 * HasViewModelInjector: for an activity only its Application, and for a fragment its parent
 * fragments, then its activity, then the Application. Next it fetches the ViewModel from
 * ViewModelProviders and injects it. Finally it uses that ViewModel as the activity or fragment
 * injector to inject the host, so the ViewModel must implement HasActivityInjector or
 * HasSupportFragmentInjector. Any lookup failure throws IllegalArgumentException.
 */
package com.dradania.core.dagger;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;
import dagger.internal.Preconditions;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

/**
 * Dagger 사용 시 application, Activity, Fragment, viewModel 등에 대한 인젝션을 있게 함
 */
public final class AndroidSupportInjection {
    private AndroidSupportInjection() { throw new UnsupportedOperationException("This is a utility class and cannot be instantiated"); }

    /**
     * ViewModel을 생성하기 위한 기본 클래스인 FragmentActivity 의 하위 클래스를 이용하여 viewModel, activity 등을 생성
     */
    public static void inject(FragmentActivity fragmentActivity) {
        // The host class must declare exactly one field whose type is a ViewModel; the field's
        // declared type, not its value, decides which ViewModel is fetched.
        Class<? extends ViewModel> viewModelClass = findViewModelClass(fragmentActivity);

        Preconditions.checkNotNull(fragmentActivity, "fragmentActivity");
        Preconditions.checkNotNull(viewModelClass, "viewModelClass");

        HasViewModelInjector hasViewModelInjector = findHasViewModelInjector(fragmentActivity, viewModelClass);
        AndroidInjector<ViewModel> viewModelInjector = hasViewModelInjector.viewModelInjector();

        Preconditions.checkNotNull(viewModelInjector, "%s.viewModelInjector() returned null", hasViewModelInjector.getClass());

        // ViewModelProviders returns the instance already kept for this activity when one exists,
        // so a recreated activity gets the same ViewModel and it is passed to the injector again.
        ViewModel viewModel = ViewModelProviders.of(fragmentActivity).get(viewModelClass);
        viewModelInjector.inject(viewModel);

        // The ViewModel has to be injected before this step, because it then acts as the activity
        // injector and hands the activity the injectors it just received.
        HasActivityInjector hasActivityInjector = findHasActivityInjector(fragmentActivity, viewModel);
        AndroidInjector<Activity> activityInjector = hasActivityInjector.activityInjector();

        Preconditions.checkNotNull(activityInjector, "%s.activityInjector() returned null", hasActivityInjector.getClass());

        activityInjector.inject(fragmentActivity);
    }

    /**
     * ViewModel을 생성하기 위한 기본 클래스인 Fragment 의 하위 클래스를 이용하여 viewModel, fragment 등생성
     */
    public static void inject(Fragment fragment) {
        Class<? extends ViewModel> viewModelClass = findViewModelClass(fragment);

        Preconditions.checkNotNull(fragment, "fragment");
        Preconditions.checkNotNull(viewModelClass, "viewModelClass");

        HasViewModelInjector hasViewModelInjector = findHasViewModelInjector(fragment, viewModelClass);
        AndroidInjector<ViewModel> viewModelInjector = hasViewModelInjector.viewModelInjector();

        Preconditions.checkNotNull(viewModelInjector, "%s.viewModelInjector() returned null", hasViewModelInjector.getClass());

        ViewModel viewModel = ViewModelProviders.of(fragment).get(viewModelClass);
        viewModelInjector.inject(viewModel);

        // Same order as for activities: the fragment's members come from the injector the freshly
        // injected ViewModel now holds.
        HasSupportFragmentInjector hasSupportFragmentInjector
                = findHasSupportFragmentInjector(fragment, viewModel);
        AndroidInjector<Fragment> supportFragmentInjector = hasSupportFragmentInjector.supportFragmentInjector();
        Preconditions.checkNotNull(supportFragmentInjector, "%s.supportFragmentInjector() returned null",
                hasSupportFragmentInjector.getClass());
        supportFragmentInjector.inject(fragment);
    }

    /**
     * ViewModel을 생성하기 위한 기본 클래스인 FragmentActivity 의 하위 클래스 사용하여 HasViewModelInjector 인스턴스를 얻어온다.
     */
    private static HasViewModelInjector findHasViewModelInjector(FragmentActivity fragmentActivity,
                                                                 Class<? extends ViewModel> viewModelClass) {
        // Only the Application is consulted for an activity; nothing else is searched before the
        // exception.
        Application application = fragmentActivity.getApplication();
        if (application instanceof HasViewModelInjector) {
            return (HasViewModelInjector) application;
        }
        throw new IllegalArgumentException( String.format("No injector was found for %s", viewModelClass.getCanonicalName()));
    }

    /**
     * ViewModel을 생성하기 위한 기본 클래스인 FragmentActivity 의 하위 클래스 사용하여 HasActivityInjector 인스턴스를 얻어옵니다.
     */
    private static HasActivityInjector findHasActivityInjector(FragmentActivity fragmentActivity,
                                                               ViewModel viewModel) {
        // The ViewModel must implement HasActivityInjector, as DaggerViewModel does; otherwise the
        // error names the activity class.
        if (viewModel instanceof HasActivityInjector) {
            return (HasActivityInjector) viewModel;
        }
        throw new IllegalArgumentException( String.format("No injector was found for %s", fragmentActivity.getClass().getCanonicalName()));
    }

    /**
     * 이 함수는 ViewModel을 생성하기 위한 기본 클래스인 Fragment 의 하위 클래스를 이용하여 HasViewModelInjector 인스턴스를 얻어옵니다.
     */
    private static HasViewModelInjector findHasViewModelInjector(Fragment fragment, Class<? extends ViewModel> viewModelClass) {
        // Walks up the parent chain and returns the nearest ancestor fragment that implements
        // HasViewModelInjector; the fragment itself is not tested. Example: for C inside B inside
        // A where only A implements it, B is checked, then A is returned.
        Fragment parentFragment = fragment;
        while (true) {
            parentFragment = parentFragment.getParentFragment();
            if (parentFragment == null) {
                break;
            }
            if (parentFragment instanceof HasViewModelInjector) {
                return (HasViewModelInjector) parentFragment;
            }
        }
        // With no matching ancestor fragment, the hosting activity and then its Application are
        // tried, in that order.
        final Activity activity = fragment.getActivity();
        if (activity instanceof HasViewModelInjector) {
            return (HasViewModelInjector) activity;
        }

        Application application = activity.getApplication();
        if (application instanceof HasViewModelInjector) {
            return (HasViewModelInjector) application;
        }
        throw new IllegalArgumentException( String.format("No injector was found for %s",
                viewModelClass.getCanonicalName()));
    }

    /**
     * 이 함수는 ViewModel을 생성하기 위한 기본 클래스인 Fragment 의 하위 클래스를 이용하여 HasSupportFragmentInjector 인스턴스를 얻어옵니다.
     */
    private static HasSupportFragmentInjector findHasSupportFragmentInjector(Fragment fragment, ViewModel viewModel) {
        // The ViewModel must implement HasSupportFragmentInjector; otherwise the error names the
        // fragment class.
        if (viewModel instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) viewModel;
        }
        throw new IllegalArgumentException( String.format("No injector was found for %s",
                fragment.getClass().getCanonicalName()));
    }

    /**
     * ViewModel을 생성하기 위한 기본 클래스인 FragmentActivity 의 하위 클래스를 이용하여 viewModel의 클라스를 얻어옵니다.
     */
    private static Class<? extends ViewModel> findViewModelClass(FragmentActivity fragmentActivity) {
        Class<?> hostClass = fragmentActivity.getClass();
        return findViewModelClass(hostClass);
    }

    /**
     * ViewModel을 생성하기 위한 기본 클래스인 Fragment 의 하위 클래스를 이용하여 viewModel의 클라스를 얻어옵니다.
     */
    private static Class<? extends ViewModel> findViewModelClass(Fragment fragment) {
        Class<?> hostClass = fragment.getClass();
        return findViewModelClass(hostClass);
    }

    /**
     * Only fields declared directly on hostClass count, since getDeclaredFields skips
     * superclasses. Static fields also count, as does any field whose type is ViewModel or one of
     * its subclasses.
     */
    private static Class<? extends ViewModel> findViewModelClass(Class<?> hostClass) {
        List<Class<? extends ViewModel>> viewModelClasses = new LinkedList<>();

        Class<ViewModel> viewModel = ViewModel.class;
        for (Field field : hostClass.getDeclaredFields()) {
            Class<?> fieldClass = field.getType();
            if (!viewModel.isAssignableFrom(fieldClass)) {
                continue;
            }
            @SuppressWarnings("unchecked") // Safe because of the isAssignableFrom call above.
            Class<? extends ViewModel> viewModelClass = (Class<? extends ViewModel>) fieldClass;
            viewModelClasses.add(viewModelClass);
        }
        // Example: one field of a ViewModel subclass plus a String field yields one candidate,
        // which is returned. Two ViewModel fields, even of the same type, give a size of 2 and
        // throw.
        switch (viewModelClasses.size()) {
            case 0:
                throw new IllegalArgumentException( String.format("%s contains no viewModel instance.", hostClass.getCanonicalName()));
            case 1:
                return viewModelClasses.get(0);
            default:
                throw new IllegalArgumentException( String.format("%s contains too many viewModel instances.", hostClass.getCanonicalName()));
        }
    }
}
