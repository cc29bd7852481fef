/*
 * Runs the main screen: onCreate builds a loading dialog, logs the screen view, asks Dexter for
 * permissions, fills galleryFiles from the download folder, inflates the layout, sends a request
 * to serverUrl, wires the bottom navigation and starts the banner, the interstitial and two
 * timers. The companion object holds process-wide state that other classes reach: instance, the
 * fragment references, the two OkHttp clients and the Vector lists. instance is lateinit and set
 * at the top of onCreate, so reading it before any MainActivity has been created throws.
 */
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

import callback.MainActivityCallback

import com.appbrain.AppBrainBanner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.karumi.dexter.Dexter
import com.startapp.sdk.adsbase.StartAppAd

import databinding.ActivityMainBinding

import app.ads.api.AdId
import adloader.AdRequest
import adloader.AdLoader

import java.io.File
import java.util.Collections
import java.util.Timer
import java.util.Vector
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import app.download.AdListener
import app.download.AppConfig
import app.download.BannerAdListener
import app.download.DownloadJob
import app.download.DownloadListView
import app.download.GalleryListener
import app.download.LocationInterceptor
import app.download.PermissionsListener
import app.download.ReviewTimerTask

import common.MemoryCookieJar

import okhttp3.OkHttpClient
import okhttp3.Request

class MainActivity : AppCompatActivity() , AppConfig {

    /**
     * Timeouts required by AppConfig, in milliseconds: 120000 ms is two minutes.
     */
    override var connectTimeoutMillis: Int = 120000

    override var readTimeoutMillis: Int = 120000

    /**
     * Matches the four top-level destinations set up in onCreate.
     */
    override var navigationItemsCount = 4


    /**
     * Companion fields belong to the class, not to one activity, so they outlast a recreated
     * MainActivity and are shared by every caller in the process.
     */
    companion object {
        lateinit var instance: MainActivity

        lateinit var adListener: AdListener
        /**
         * reloadGalleryFiles casts this to GalleryFragment, so whatever is stored here has to be
         * one.
         */
        var galleryFragment: GalleryListener? = null

        @JvmField
        var downloadFragment: DownloadListView? = null

        // the app server's address; runs and tests point it at the server replacement on this machine
        @JvmField
        var serverUrl = "http://203.0.113.10"

        // runs the link screen's background steps (UrlPostRunnable) off the main thread
        @JvmField
        val backgroundExecutor: Executor = Executors.newSingleThreadExecutor()

        /**
         * Queues the action on the main thread and returns at once, so code on backgroundExecutor
         * or a timer thread can touch views through it.
         */
        @JvmStatic
        fun runAction(action: Runnable) {
            Handler(Looper.getMainLooper()).post(action)
        }

        /**
         * Vector locks each single call, but iterating or check-then-act still needs an outer
         * synchronized block, as reloadGalleryFiles uses for galleryFiles.
         */
        @JvmField
        val pendingItems = Vector<DownloadJob>()

        /**
         * Files in galleryFolder(), newest first, as rebuilt by reloadGalleryFiles.
         */
        @JvmField
        @SuppressLint("VisibleForTests")
        val galleryFiles = Vector<File>()

        // timers in ms (README "Timers"); tests shorten them, java.util.Timer runs on real time
        @JvmField
        var reviewDelay = 60_000L
        @JvmField
        var adDelay = 60_000L
        @JvmField
        var adPeriod = 300_000L
        @JvmField
        var retryDelay = 30_000L
        const val MAX_RETRIES = 3

        var adLoaded = false
        lateinit var interstitialAd: AdLoader
        lateinit var adLoader: AdLoader

        /**
         * All four timeouts are 60 s; the call timeout spans the whole request including reading
         * the body, so a response that takes longer than 60 s in total fails even while bytes
         * still arrive.
         */
        @JvmField
        val httpClient = OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            callTimeout(60, TimeUnit.SECONDS)
        }.build()



        val httpClientWithInterceptor =

            OkHttpClient.Builder().apply {
                connectTimeout(60, TimeUnit.SECONDS)
                readTimeout(60, TimeUnit.SECONDS)
                writeTimeout(60, TimeUnit.SECONDS)
                callTimeout(60, TimeUnit.SECONDS)
                // Only this client gets the cookie jar and LocationInterceptor; httpClient
                // above is built the same way without them.
                cookieJar(MemoryCookieJar(1))

                // As a network interceptor it sees each hop, including redirect responses before
                // OkHttp follows them, where an application interceptor would see only the final
                // response.
                addNetworkInterceptor(LocationInterceptor())
            }.build()


        /**
         * Clearing adlayout first means repeated calls swap in a fresh AppBrain banner rather than
         * stacking several.
         */
        @JvmStatic
        fun addBannerAd(activity: MainActivity) {
            val bannerView = AppBrainBanner(activity, null)
            bannerView.setAdId(AdId.BANNER)

            activity.findViewById<LinearLayout>(R.id.adlayout).apply {
                removeAllViews()
                // full width, height of the banner
                addView(bannerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    @JvmField
    val startAppInterstitial = StartAppAd(this)
    /**
     * Its saved state is passed through onSaveInstanceState and onRestoreInstanceState below.
     */
    @JvmField
    val startAppBanner = StartAppAd(this)

    var retryCount = 0
    @JvmField
    var loadingDialog: AlertDialog? = null

    lateinit var binding: ActivityMainBinding
    var isLoading = false
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Each java.util.Timer runs its tasks on its own background thread, so ReviewTimerTask code
     * runs off the UI thread and has to post any view work, e.g. with runAction.
     */
    val adRefreshTimer = Timer()
    val retryTimer = Timer()
    @JvmField
    val reviewTimer = Timer()




    /** The folder the downloads are saved in and the gallery lists. */
    fun galleryFolder() = File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), packageName)

    /**
     * Clears and refills galleryFiles while holding its lock, so other synchronized readers never
     * see a half-built list; the folder is created if missing. If listFiles returns null, as for
     * an unreadable folder, the list stays empty. The redraw runs after the lock is released.
     */
    fun reloadGalleryFiles() {
        synchronized(galleryFiles) {
            galleryFiles.clear()

            val galleryFolder = galleryFolder()
            if (!galleryFolder.exists()) galleryFolder.mkdirs()

            val files = galleryFolder.listFiles()
            if (files != null) {
                for (file in files) {
                    galleryFiles.add(file)
                }
                // Newest first: comparing second before first puts the file with the larger lastModified
                // at index 0, so a file saved at 2000 ms sorts above one saved at 1000 ms.
                Collections.sort(galleryFiles) { first: File, second: File ->
                    compareValues(
                        second.lastModified(),
                        first.lastModified()
                    )
                }
            }
        }

        // notifyDataSetChanged gives no positions, so the RecyclerView rebinds every visible row;
        // like any view change it belongs on the main thread.
        galleryFragment?.run {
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


    /**
     * Each call resets isLoading, builds a new interstitial AdLoader and starts loading it at
     * once, replacing interstitialAd; the outcome is reported to MainActivityCallback created with
     * 0.
     */
    fun initAdLoader(){


        isLoading = false

        interstitialAd = AdRequest().run { AdLoader(this) }.apply {
            setAdId(AdId.INTERSTITIAL)
            setCallback(
                MainActivityCallback(
                    this@MainActivity,
                    0
                )
            )
            load(this@MainActivity)
        }


    }


    @SuppressLint("VisibleForTests")
    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before anything else so callbacks, listeners and timers started below can reach this
        // activity through the companion.
        instance = this

        // With setCancelable(false) the back key cannot close it, so whoever shows it must dismiss
        // it.
        loadingDialog = AlertDialog.Builder(this).apply {
            setTitle("Loading...")
            setView(LayoutInflater.from(this@MainActivity).inflate(R.layout.loading_dialog, null, false))
            setCancelable(false)
        }.create()

        super.onCreate(savedInstanceState)

        (application as Application).getTracker().also { mainTracker ->

            TrackingUtils.doLogs(mainTracker)

            TrackingUtils.trackScreenView(
                this@MainActivity,
                "/MainActivity",
                "Activity",
                mainTracker
            )


            // check() starts the request: Dexter asks for what is not granted yet.
            Dexter
                .withContext(this)
                .withPermissions(
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE

                )
                .withListener(PermissionsListener())
                .check()
        }

        // Fills galleryFiles before the layout and its fragments are created.
        reloadGalleryFiles()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // enqueue runs the request on OkHttp's threads and returns immediately; the response or
        // failure goes to MainActivityCallback created with 2.
        httpClient.newCall(
            Request.Builder()
                .url("$serverUrl/openinit.php")
                .build()
        ).enqueue(MainActivityCallback(this, 2))

        val navView: BottomNavigationView = binding.navView

        val navController = findNavController(R.id.nav_host_fragment_activity_main)

        val topLevelDestinationIds = setOf(
            R.id.navigation_link,
            R.id.navigation_browser,
            R.id.navigation_download,
            R.id.navigation_gallery
        )

        // Listing all four ids as top-level keeps the action bar from showing an Up arrow on any
        // of them.
        setupActionBarWithNavController(navController, AppBarConfiguration(topLevelDestinationIds))

        navView.setupWithNavController(navController)

        startAppBanner.loadAd(BannerAdListener(this, true))
        initAdLoader()
        // Fires once, reviewDelay ms after onCreate (60 s by default).
        reviewTimer.schedule(ReviewTimerTask(this, 0), reviewDelay)
        // Repeats: first after adDelay, then every adPeriod ms, so with the defaults it fires at
        // 60 s, 360 s, 660 s after onCreate.
        adRefreshTimer.schedule(ReviewTimerTask(this, 1), adDelay, adPeriod)
    }


    /**
     * Hands the saved bundle to the StartApp banner before the framework restores the views.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        startAppBanner.onRestoreInstanceState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * The banner writes its state after the framework has saved its own.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        startAppBanner.onSaveInstanceState(outState)
    }



}
