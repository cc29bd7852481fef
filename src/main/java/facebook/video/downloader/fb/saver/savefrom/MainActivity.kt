package facebook.video.downloader.fb.saver.savefrom

import android.Manifest
import android.annotation.SuppressLint

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView

import callback.HttpResponse

import com.appbrain.AppBrainBanner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.karumi.dexter.Dexter
import com.startapp.sdk.adsbase.StartAppAd

import databinding.ActivityMainBinding

import j1.a_2
import j1.c_2

import java.io.File
import java.util.Collections
import java.util.Timer
import java.util.Vector
import java.util.concurrent.TimeUnit

import app.download.AdListener
import app.download.AppConfig
import app.download.GalleryListener
import app.download.LocationInterceptor
import app.download.PermissionsListener

import net.ClientOption

import okhttp3.OkHttpClient
import okhttp3.Request

class MainActivity : AppCompatActivity() , AppConfig {

    override var connectTimeoutMillis: Int = 120000

    override var readTimeoutMillis: Int = 120000

    override var navigationItemsCount = 4


    companion object {
        lateinit var instance: MainActivity

        lateinit var adListener: AdListener
        var galleryFragment: GalleryListener? = null

        val pendingItems = Vector<Any>()

        @SuppressLint("VisibleForTests")
        val galleryFiles = Vector<File>()

        var adLoaded = false
        lateinit var interstitialAd: j1.m_2
        lateinit var secondaryInterstitialAd: j1.m_2

        val httpClient = OkHttpClient(OkHttpClient.Builder().apply {
            b(TimeUnit.SECONDS)
            c(60, TimeUnit.SECONDS)
            d(60, TimeUnit.SECONDS)
            a(TimeUnit.SECONDS)
        })



        val httpClientWithInterceptor = OkHttpClient(

            OkHttpClient.Builder().apply {
                b(TimeUnit.SECONDS)
                c(60, TimeUnit.SECONDS)
                d(60, TimeUnit.SECONDS)
                a(TimeUnit.SECONDS)
                // Only this client gets the custom option and LocationInterceptor; httpClient
                // above is built the same way without them.
                j = ClientOption(1)

                d.add(LocationInterceptor())
            }
        )

        fun addBannerAd(context: MainActivity) {
            val bannerView = AppBrainBanner(context, null)
            bannerView.setAdId(a_2.e)

            context.findViewById<LinearLayout>(R.id.adlayout).apply {
                // Old views are removed first so repeated calls leave one banner in the layout,
                // not a stack.
                removeAllViews()
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the banner.
                addView(bannerView, LinearLayout.LayoutParams(-1, -2)) // fill width
            }
        }
    }

    val startAppInterstitial = StartAppAd(this)
    val startAppBanner = StartAppAd(this)

    var retryCount = 0
    var loadingDialog: AlertDialog? = null

    lateinit var binding: ActivityMainBinding
    var isLoading = false
    val mainHandler = Handler(Looper.getMainLooper())
    val adRefreshTimer = Timer()
    val retryTimer = Timer()




    fun reloadGalleryFiles() {
        // Clear, refill and sort happen under one lock on the shared vector, so another thread
        // holding the same lock never sees it empty or half filled.
        synchronized(galleryFiles) {
            galleryFiles.clear()

            val galleryFolder = File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), packageName)
            if (!galleryFolder.exists()) galleryFolder.mkdirs()

            // listFiles() returns null when the folder is unreadable or not a directory; the list
            // then stays empty instead of throwing.
            val files = galleryFolder.listFiles()
            if (files != null) {
                for (file in files) {
                    galleryFiles.add(file)
                }
                // Newest first: comparing f1 before f0 puts the file with the larger lastModified
                // at index 0, so a file saved at 2000 ms sorts above one saved at 1000 ms.
                Collections.sort(galleryFiles) { f0: File, f1: File ->
                    compareValues(
                        f1.lastModified(),
                        f0.lastModified()
                    )
                }
            }
        }

        // The adapter is refreshed outside the lock. requireView() throws IllegalStateException
        // while the fragment has no view, and that case is skipped without a refresh.
        galleryFragment?.run {
            // The cast throws ClassCastException if the registered listener is any type other than
            // GalleryFragment.
            val fragment = this as GalleryFragment
            try {
                fragment.requireView().findViewById<RecyclerView>(R.id.rv).run {
                    adapter!!.notifyDataSetChanged()
                }
            } catch (e: IllegalStateException) {
                // the fragment has no view at the moment
            }
        }
    }


    fun initAdLoader(){


        // Resets the flag before the interstitial is built again, so every call starts from a
        // not-loading state.
        isLoading = false

        interstitialAd = c_2().run { j1.m_2(this) }.apply {
            b(a_2.f)
            c(
                HttpResponse(
                    this@MainActivity,
                    0
                )
            )
            a(this@MainActivity)
        }


    }


    @SuppressLint("VisibleForTests")
    override fun onCreate(savedInstanceState: Bundle?) {

        instance = this

        // The dialog is built before super.onCreate and stays non-cancelable, so only code that
        // dismisses it can close it.
        loadingDialog = AlertDialog.Builder(this).apply {
            setTitle("Loading...")
            setView(LayoutInflater.from(this@MainActivity).inflate(R.layout.loading_dialog, null, false))
            setCancelable(false)
        }.create()

        super.onCreate(savedInstanceState)

        (application as Application).getTracker().also { mainTracker ->

            FirebaseUtils.doLogs(mainTracker)

            FirebaseUtils.trackScreenView(
                this@MainActivity,
                "/MainActivity",
                "Activity",
                mainTracker
            )


            // The chain ends without check(), so the permission request is only configured here
            // and never started.
            Dexter
                .withContext(this)
                .withPermissions(
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE

                )
                .withListener(PermissionsListener())
        }

        // Runs before the layout is inflated; it touches only the file list and an already
        // attached gallery fragment.
        reloadGalleryFiles()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Enqueued asynchronously, so the reply arrives on an OkHttp thread after onCreate has
        // returned.
        httpClient.newCall(
            Request.Builder()
                .url("http://203.0.113.10/openinit.php")
                .build()
        ).enqueue(HttpResponse(this, 2))

        val navView: BottomNavigationView = binding.navView

        val navController = findNavController(R.id.nav_host_fragment_activity_main)

        val topLevelDestinationIds = setOf(
            R.id.navigation_link,
            R.id.navigation_browser,
            R.id.navigation_download,
            R.id.navigation_gallery
        )

        setupActionBarWithNavController(navController, AppBarConfiguration(topLevelDestinationIds))

        navView.setupWithNavController(navController)

    }


    /**
     * The banner restores its state before the superclass restores the views.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        startAppBanner.onRestoreInstanceState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        startAppBanner.onSaveInstanceState(outState)
    }



}
