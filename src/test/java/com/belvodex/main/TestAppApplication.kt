package com.belvodex.main

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The host's part of the app's start under Robolectric, which takes this class in place of
 * AppApplication by its name: as the system does before Application.onCreate, the manifest's content
 * providers (Firebase's and WorkManager's initialisers) are created first, highest initOrder first.
 */
class TestAppApplication : AppApplication() {

    override fun onCreate() {
        // orEmpty covers a manifest that declares no providers, where the array is null.
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        // With initOrder 100 and 0, the provider with 100 is created first.
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        // The providers are created before super.onCreate so the app's own start finds them ready.
        super.onCreate()
    }
}
