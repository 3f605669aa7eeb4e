/*
 * Runs the photo-frame editing screen. A photo in a movable view sits under a chosen frame
 * background inside one FrameLayout, and stickers are stacked on top. That layout is then rendered
 * to a bitmap for sharing or for setting as wallpaper. onCreate binds every view and gives click
 * handling to listener objects built with this activity, which call back into its public methods.
 * Frame lock state is kept as a Gson list in preferences, and a rewarded video unlocks the frame
 * held in frameToUnlock, which onRewarded writes back. New photos arrive through onActivityResult,
 * pass through BitmapHolder and are shown by showSelectedImage.
 */
package com.valremex.naturephotoframeshq

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.WallpaperManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.support.design.widget.FloatingActionButton
import android.support.v4.app.FragmentManager
import android.support.v4.content.FileProvider
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.gson.Gson
import com.valremex.naturephotoframeshq.adapter.ImagesAdapter
import com.valremex.naturephotoframeshq.listener.DialogListener
import com.valremex.naturephotoframeshq.listener.ImageClickListener
import com.valremex.naturephotoframeshq.model.EqualSpaceItemDecoration
import com.valremex.naturephotoframeshq.model.NaiveUser
import com.valremex.naturephotoframeshq.textinput.StickerView
import com.valremex.naturephotoframeshq.textinput.TextInputDialog
import com.valremex.naturephotoframeshq.touch.TouchListener
import com.valremex.naturephotoframeshq.util.ImageConstants
import com.valremex.naturephotoframeshq.util.PrefsHelper
import eltos.simpledialogfragment.SimpleDialog
import kotlin.jvm.internal.Ref
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Serves as its own rewarded-video listener, as the click target for drawable picks
 * (onImageSelected) and frame picks (onImageClick), and as the result receiver for SimpleDialog
 * colour dialogs. The callbacks below are therefore invoked by those components rather than from
 * inside this class.
 */
class FrameEditingActivity: TopActivity(), RewardedVideoAdListener, ImageClickListener, DialogListener, SimpleDialog.OnDialogResultListener {

    /**
     * Takes a drawable resource id picked in the style dialog. It closes that dialog, lays a
     * full-size StickerView over the frame, records it in stickerViews and makes it the selected
     * sticker, which hides the controls of the sticker selected before.
     */
    override fun onImageSelected(drawableId: Int) {
        styleDialog?.dismiss()
        val sticker = StickerView(this)
        sticker.setImageResource(drawableId)
        sticker.setStickerListener(StickerEventCallback(this, sticker))
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        mainFrame?.addView(sticker, params)
        stickerViews?.add(sticker)
        selectSticker(sticker)
        // Show an interstitial ad on every fourth sticker added
        var counter: Int = PrefsHelper.getInt(this, PrefsHelper.getCountKey(), defaultValue = 0)
		Log.e(TAG2,"Jordan Count = "+ counter)
		if (counter % 4 == 0)
		{
			Log.e(TAG2,"ad Condition Satisfied" + counter)
			showInterstitialAd()
		}
        counter++
        PrefsHelper.setInt(this, PrefsHelper.getCountKey(), counter)
    }

    /**
     * These view references stay null until onCreate looks them up; the accessors further down
     * return them as they are, null included.
     */
    private var camButton: ImageView? = null
    private var galleryButton: ImageView? = null
    private var leftArrow: ImageView? = null

    private var closeButton: ImageView? = null
    private var rightArrow: ImageView? = null
    private var cartoonButton: ImageView? = null
    private var gogglesButton: ImageView? = null
    private var cakeButton: ImageView? = null

    private var emojiButton: ImageView? = null
    private var faceButton: ImageView? = null
    private var comicButton: ImageView? = null
    private var flowerButton: ImageView? = null
    private var loveButton: ImageView? = null
    /**
     * Each sticker list below is built on the first call to its getter and then reused. The order
     * of its ids is therefore fixed for the life of the activity, and grid positions map to that
     * order.
     */
    private var emojiList: MutableList<Int>? = null

    private var cakeList: MutableList<Int>? = null
    private var cartoonList: MutableList<Int>? = null
    private var faceList: MutableList<Int>? = null
    private var comicList: MutableList<Int>? = null

    private var flowerList: MutableList<Int>? = null
    private var loveList: MutableList<Int>? = null
    private var glassList: MutableList<Int>? = null
    /**
     * Created only by restoreTouchLater. While it is non-null, later calls to that method post
     * nothing.
     */
    var handler: Handler? = null
    /**
     * Frame entries parsed from preferences. Each entry's position field is used both as its index
     * in this list and as its index in ImageConstants.frames, so the two must stay in the same
     * order.
     */
    var rowList: MutableList<NaiveUser>? = null
    /**
     * The locked frame whose unlock is pending. onRewarded reads its position with !!, so it must
     * be set before a reward arrives.
     */
    var frameToUnlock: NaiveUser? = null
    /**
     * Created in onCreate. loadRewardedAdIfNeeded and onUnlockClicked dereference its isLoaded
     * with !!, so neither may run before onCreate assigns it.
     */
    private var rewardedAd: RewardedVideoAd? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var showAnimation: Animation? = null
    var hideAnimation: Animation? = null
    private var framesDialog: AlertDialog? = null
    private var framesDialogBuilder: AlertDialog.Builder? = null
    private var wallChoiceDialog: AlertDialog? = null
    /**
     * Only stored and returned through setCurrentBitmap and getCurrentBitmap; the rendering
     * methods here build their bitmaps from mainFrame instead.
     */
    private var currentBitmap: Bitmap? = null
    private var currentImagePath: String? = null
    private var saveButton: ImageView? = null
    private var shareButton: ImageView? = null
    private var loadFramesButton: ImageView? = null
    private var setWallButton: ImageView? = null
    private var mainFrame: FrameLayout? = null
    private var imageFrame: ImageView? = null
    /**
     * Display size read once in onCreate. applyWallpaper scales the rendered frame to exactly
     * these dimensions, so a size change after creation is not picked up.
     */
    private var windowWidth = 0
    private var windowHeight = 0
    var movableImage: ImageView? = null
    private var textInputDialog: TextInputDialog? = null
    /**
     * Every sticker added by onImageSelected or addStickerView, in the order they were added.
     * Entries are never removed here.
     */
    var stickerViews: MutableList<View>? = null
    /**
     * The sticker whose controls were last turned on. selectSticker switches the controls between
     * stickers, and removeControls hides them without clearing this field.
     */
    var currentStickerView: StickerView? = null
    private var mManager: FragmentManager? = null
    private var scrollLayout: RelativeLayout? = null



    /**
     * Companion object holding the request codes that onActivityResult compares against, the log
     * tag and the view-rendering helper, all callable statically.
     */
    companion object Requests
    {
		private const val REQUEST_STORAGE = 1

		@JvmStatic fun getTag2(): String
		{
			return TAG2
		}

		// Holds the class's simple name, which every log call in this class uses as its tag.
		private var TAG2 = FrameEditingActivity::class.java.simpleName

        // Request code for the gallery pick. openGallery sends it and onActivityResult matches it.
        // Because it differs from the capture code 1, one result handler can tell the two flows
        // apart.
        @JvmStatic fun getPickRequestCode(): Int
		{
			return 0
		}

		// Request code for camera capture, sent by openCamera. On a match, onActivityResult reads
		// the image from ImageConstants.cameraUri.
		@JvmStatic fun getCaptureRequestCode(): Int
		{
			return 1
		}

		// Renders a view through its drawing cache: the cache is built, caching is enabled, a
		// Bitmap is created from the cache, and caching is disabled again. shareImage and
		// applyWallpaper pass mainFrame, so the result holds the photo, the frame and the stickers
		// as they are drawn on screen.
		@JvmStatic fun getBitmapFromView(view: View): Bitmap
		{
			view.buildDrawingCache()
			view.isDrawingCacheEnabled = true
			val bitmap = Bitmap.createBitmap(view.drawingCache)
			view.isDrawingCacheEnabled = false
			return bitmap
		}
	}

    /**
     * These accessors expose the activity's views and dialogs to callers outside the class. Each
     * returns null for any view that onCreate has not yet looked up or that a setter has cleared.
     */
    fun getCamButton(): ImageView? {
        return camButton
    }

    fun getGalleryButton(): ImageView? {
        return galleryButton
    }

    fun getLeftArrow(): ImageView? {
        return leftArrow
    }

    fun getCloseButton(): ImageView? {
        return closeButton
    }

    fun getRightArrow(): ImageView? {
        return rightArrow
    }

    fun getWallpaperDialog(): AlertDialog? {
        return wallChoiceDialog
    }

    fun getCurrentBitmap(): Bitmap? {
        return currentBitmap
    }

    fun getCurrentImagePath(): String?
    {
        return currentImagePath
    }

    fun getSaveButton(): ImageView? {
        return saveButton
    }

    fun getShareButton(): ImageView? {
        return shareButton
    }

    fun getLoadFramesButton(): ImageView? {
        return loadFramesButton
    }

    fun getSetWallButton(): ImageView? {
        return setWallButton
    }

    fun getMainFrame(): FrameLayout?
    {
        return mainFrame
    }

    fun getFramesDialog(): AlertDialog?
    {
        return framesDialog
    }

    fun getFramesDialogBuilder(): AlertDialog.Builder?
    {
        return framesDialogBuilder
    }

    fun getTextInputDialog(): TextInputDialog?
    {
        return textInputDialog
    }

    fun getSupportManager(): FragmentManager?
    {
        return mManager
    }

    fun getScrollLayout(): RelativeLayout?
    {
        return scrollLayout
    }

    fun setCurrentImagePath(path: String?) {
        this.currentImagePath = path
    }

    /**
     * Returns a FileProvider content Uri for a fixed file named IMG.tmp in a folder named after
     * the app at the root of external storage, creating the folder if it is missing. Every capture
     * reuses the same file. Returns null when the folder cannot be made (after a toast) or when a
     * NullPointerException or IOException is caught; openCamera then skips the camera.
     */
    private fun createImageUri(): Uri? {
        var image: File? = null
        var imageUri: Uri? = null
        try {
            val applicationName = resources.getString(R.string.app_name)
            val directory = File(Environment.getExternalStorageDirectory().toString() + File.separator + applicationName)
            var success = true
            if (!directory.exists())
            {
                success = directory.mkdirs()
            }
            if (success)
            {
                // Only the path is built here. The file is written by the camera app through the
                // Uri passed as EXTRA_OUTPUT.
                image = File(directory.path + File.separator + "IMG.tmp")
            }
            else
            {
                Log.d(applicationName, "Oops! Failed create $applicationName directory")
                ImageConstants.showToast(this, "sd card not present")
            }
        }
        catch (nullPointerException: NullPointerException)
        {
            nullPointerException.printStackTrace()
        }
        catch (ioException: IOException)
        {
            ioException.printStackTrace()
        }
        if (image != null)
        {
            // The authority must match a FileProvider declared for this app, or getUriForFile
            // throws IllegalArgumentException. This call sits outside the try block, so that
            // exception is not caught here.
            imageUri = FileProvider.getUriForFile(this, "com.valremex.naturephotoframeshq.provider", image)

        }
        return imageUri
    }


    /**
     * Parses the frames JSON stored under getFramesKey into a list, with the type object from
     * NaiveUserListType as Gson's target type. The result replaces rowList at each call site.
     */
    private fun loadRowList(): MutableList<NaiveUser>
	{
		val type = NaiveUserListType().type
		val gson = Gson()
		val rowList: MutableList<NaiveUser>? = gson.fromJson<MutableList<NaiveUser>>(PrefsHelper.getString(this, PrefsHelper.getFramesKey()), type)
		// A missing or empty stored list resets the long stored under getFramesTimeKey to 0 before
		// the method falls back.
		if (rowList == null || rowList.isEmpty())
		{
			PrefsHelper.setLong(this, PrefsHelper.getFramesTimeKey(), 0L)
			Log.e(TAG2, "Images Json is empty,So Load Again")
		}
		// When nothing is stored, the screen opens with an empty list.
		return rowList ?: ArrayList()
	}

	/**
	 * Requests a new rewarded video only when none is loaded, so calls made while a video is ready
	 * send no new request.
	 */
	private fun loadRewardedAdIfNeeded() {
		val hasLoadedAd = rewardedAd?.isLoaded!!

		if (!hasLoadedAd) {
			rewardedAd?.loadAd(resources.getString(R.string.ad_rewarded_video), ImageConstants.getAdRequest())
		}
	}

	/**
	 * If a video is ready, it is shown, and the SDK later calls onRewarded if the user earns the
	 * reward. Otherwise a load is requested and an error dialog is shown, so the user has to tap
	 * again once loading completes.
	 */
	fun onUnlockClicked() {
		val isLoaded = rewardedAd?.isLoaded!!
		if (isLoaded) {
			rewardedAd?.show()
		} else {
			loadRewardedAdIfNeeded()
			showErrorDialog()
		}
	}

	/**
	 * Puts BitmapHolder's bitmap into the movable image and resets the image's rotation to 0. Any
	 * exception, including one from a null movableImage, is caught and only printed. In onCreate
	 * this runs after the image from imgpath is set, so whatever BitmapHolder holds, null
	 * included, replaces that image.
	 */
	private fun showSelectedImage() {
		try {
			val bitmap = BitmapHolder.bitmap
			movableImage!!.setImageBitmap(bitmap)
			movableImage!!.rotation = 0f
		} catch (exception: Exception) {
			exception.printStackTrace()
		}
	}

	/**
	 * Places a sticker the same way onImageSelected does, but from a bitmap and with
	 * StickerEventListener. It does not dismiss the style dialog and does not touch the ad
	 * counter.
	 */
	fun addStickerView(bitmap: Bitmap?) {
		val sticker = StickerView(this)
		sticker.setImageBitmap(bitmap)
		sticker.setStickerListener(StickerEventListener(this, sticker))
		val params = RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT,
			RelativeLayout.LayoutParams.MATCH_PARENT
		)
		mainFrame?.addView(sticker, params)
		stickerViews?.add(sticker)
		selectSticker(sticker)
	}

	/**
	 * Kept so that onImageSelected can dismiss the grid after a pick. Each showStyleDialog call
	 * replaces it with a new dialog.
	 */
	var styleDialog: Dialog? = null

    private var adapter: ImagesAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null


	/**
	 * Opens a full-screen themed dialog with a banner, the title "Choose <type> Style" and a
	 * three-column grid of the given drawable ids. The list is cast to ArrayList, so a null list
	 * or another list type throws; the get*List getters all return ArrayList instances.
	 */
	fun showStyleDialog(list: MutableList<Int>?, type: String) {
		styleDialog = Dialog(this, R.style.AppTheme_NoActionBar)
		styleDialog?.setContentView(R.layout.custom_frag_dialog)
		initBannerView(R.id.rootViewGroup, styleDialog!!)
		val fab = styleDialog?.findViewById<View>(R.id.fab) as FloatingActionButton
		fab.setOnClickListener(AdCounterClickListener(this))
		val recyclerView = styleDialog?.findViewById<View>(R.id.dialog_recyclerView) as RecyclerView
		val view = styleDialog?.findViewById<View>(R.id.title_text) as TextView
		recyclerView.setHasFixedSize(true)
		view.text = "Choose $type Style"
		adapter = ImagesAdapter(this, list as ArrayList<Int>, type)
		gridLayoutManager = GridLayoutManager(this, 3)
		recyclerView.layoutManager = gridLayoutManager
		recyclerView.adapter = adapter
		// One decoration is added per call. Each call inflates a fresh RecyclerView, so the
		// spacing does not stack.
		recyclerView.addItemDecoration(EqualSpaceItemDecoration(10))
		styleDialog?.show()
	}

    /**
     * Hides the controls on the previous sticker before showing them on the new one, so that of
     * the stickers selected through here, only the newest shows controls.
     */
    private fun selectSticker(stickerView: StickerView) {
        if (currentStickerView != null) {
            currentStickerView?.setControlsVisible(false)
        }
        currentStickerView = stickerView
        stickerView.setControlsVisible(true)
    }


    fun setFramesDialogBuilder(framesDialogBuilder: AlertDialog.Builder?) {
        this.framesDialogBuilder = framesDialogBuilder
    }

    fun setFramesDialog(framesDialog: AlertDialog?) {
        this.framesDialog = framesDialog
    }

    fun setCurrentBitmap(currentBitmap: Bitmap?) {
        this.currentBitmap = currentBitmap
    }

    fun setMainFrame(mainFrame: FrameLayout?) {
        this.mainFrame = mainFrame
    }

    fun setImageFrame(imageFrame: ImageView?) {
        this.imageFrame = imageFrame
    }

	fun setTextInputDialog(dialog: TextInputDialog?)
	{
		this.textInputDialog = dialog
	}

    /**
     * Renders mainFrame and compresses it to JPEG at quality 100 in memory. It writes the result
     * to temp.jpg at the root of external storage, replacing any earlier file, and offers it
     * through a chooser with the store link as text. If the write throws IOException, nothing is
     * shared.
     */
    fun shareImage() {
        // The field is reassigned from the layout here, so any value earlier given through
        // setMainFrame is replaced before rendering.
        mainFrame = findViewById<View>(R.id.mainframe) as FrameLayout

        val bm = getBitmapFromView(mainFrame!!)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        val bytes = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val f = File(Environment.getExternalStorageDirectory().toString() + File.separator + "temp.jpg")
        try {
            f.createNewFile()
            val fo = FileOutputStream(f)
            fo.write(bytes.toByteArray())
            fo.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // The content Uri together with FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read
        // the file through this app's provider.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.valremex.naturephotoframeshq.provider", f))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_TEXT, getStoreLink())
        startActivity(Intent.createChooser(intent, "Share Image"))
    }


	/**
	 * A frame with visibility true counts as unlocked. The frames dialog closes, and the drawable
	 * at the same position in ImageConstants.frames becomes imageFrame's background, so the
	 * adapter's positions must line up with that array. A locked frame instead raises a
	 * non-cancelable confirmation whose positive button receives the clicked entry.
	 */
	override fun onImageClick(clickedFrame: NaiveUser, position: Int)
	{
		if (clickedFrame.visibility)
		{
			framesDialog?.dismiss()
			imageFrame?.setBackgroundResource(ImageConstants.frames.get(position))
		}
		else
		{
			// Shared with the button listeners so they can dismiss the dialog
			val dialogRef = Ref.ObjectRef<AlertDialog?>()
			dialogRef.element = null
			val builder = AlertDialog.Builder(this)
			builder.setCancelable(false)
			builder.setMessage(resources.getString(R.string.consent_text))
			builder.setTitle("Unlock Frame?")
			builder.setPositiveButton("Okay", ConfirmUserDialogListener(this, dialogRef, clickedFrame))
			builder.setNegativeButton("Cancel", HoldDialogDismissListener(dialogRef))
			// The dialog is stored in the reference before show is called. The listeners read the
			// reference only when a button is pressed, so by then it holds the shown dialog.
			dialogRef.element = builder.create()
			dialogRef.element?.show()
		}
	}

    /**
     * Only RESULT_OK results are handled. A cancelled pick or capture, or an unknown request code,
     * leaves the current image unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        if (resultCode == RESULT_OK)
		{
			if (requestCode == getPickRequestCode())
			{
				var imageBitmap: Bitmap? = null
				try
				{
					// If getBitmap throws FileNotFoundException or IOException, BitmapHolder keeps
					// its previous value and the movable image is not refreshed.
					imageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, if(imageReturnedIntent == null) null else imageReturnedIntent.data)
					BitmapHolder.bitmap = imageBitmap
					showSelectedImage()
				}
				catch (e: FileNotFoundException)
				{
					e.printStackTrace()
				}
				catch (e: IOException)
				{
					e.printStackTrace()
				}
			}
			else if (requestCode == getCaptureRequestCode())
			{
				var imageBitmap: Bitmap? = null
				try
				{
					// The camera writes to the EXTRA_OUTPUT uri that openCamera stored in
					// ImageConstants.cameraUri, so the image is read from there and the returned
					// intent is not used.
					imageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, ImageConstants.cameraUri)
				}
				catch (e: FileNotFoundException)
				{
					e.printStackTrace()
				}
				catch (e: IOException)
				{
					e.printStackTrace()
				}
				// These two steps run even when the read failed. A failed capture read therefore
				// sets BitmapHolder to null and clears the movable image.
				BitmapHolder.bitmap = imageBitmap
				showSelectedImage()
			}
		}
	}

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * requestWindowFeature has to come before setContentView, as Android requires. The rewarded
     * listener is attached before the first load request, so load callbacks reach this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_image_editing11)
        // Starts loading an interstitial at once. onInterstitialLoaded then shows a waiting
        // dialog, and onAdDismissed requests the next one.
        loadInterstitialAd(showProgress = true)
        MobileAds.initialize(this, resources.getString(R.string.app_id))
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this)
        rewardedAd?.rewardedVideoAdListener = this
        loadRewardedAdIfNeeded()
        // This runs during startup; a missing stored list gives an empty one (see loadRowList).
        rowList = loadRowList()
        val display = windowManager.defaultDisplay
        windowWidth = display.width
        val displa = windowManager.defaultDisplay
        windowHeight = displa.height
        // Created before any sticker can be added. The add paths use ?. here, so with a null list
        // stickers would still be drawn but not recorded.
        stickerViews = ArrayList()
        shareButton = findViewById<View>(R.id.sharebut) as ImageView
        loadFramesButton = findViewById<View>(R.id.loadframes) as ImageView
        setWallButton = findViewById<View>(R.id.setwall) as ImageView
        movableImage = findViewById<View>(R.id.img_movable) as ImageView
        mainFrame = findViewById<View>(R.id.mainframe) as FrameLayout
        imageFrame = findViewById<View>(R.id.image_frame) as ImageView
        saveButton = findViewById<View>(R.id.save) as ImageView
        camButton = findViewById<View>(R.id.img_camera) as ImageView
        galleryButton = findViewById<View>(R.id.img_gallery) as ImageView
        closeButton = findViewById<View>(R.id.btn_close) as ImageView
        leftArrow = findViewById<View>(R.id.img_LeftR) as ImageView
        rightArrow = findViewById<View>(R.id.img_RightR) as ImageView
        cakeButton = findViewById<View>(R.id.btn_cake) as ImageView
        cartoonButton = findViewById<View>(R.id.btn_cartoon) as ImageView
        comicButton = findViewById<View>(R.id.btn_comic) as ImageView
        emojiButton = findViewById<View>(R.id.btn_emoji) as ImageView
        faceButton = findViewById<View>(R.id.btn_face) as ImageView
        flowerButton = findViewById<View>(R.id.btn_flower) as ImageView
        gogglesButton = findViewById<View>(R.id.btn_goggles) as ImageView
        loveButton = findViewById<View>(R.id.btn_love) as ImageView
        findViewById<View>(R.id.stickers_layout) as ScrollView
        scrollLayout = findViewById<View>(R.id.layout_scroll) as RelativeLayout
        mManager = getSupportFragmentManager()
        // The sticker scroll area starts hidden.
        scrollLayout?.visibility = View.GONE
        movableImage!!.setOnTouchListener(TouchListener(this))
        if (imageFrame != null) {
            // The imgframe extra picks the starting frame by index into ImageConstants.frames and
            // defaults to 0. An index outside the array throws during startup.
            val frame = ImageConstants.frames[intent.getIntExtra("imgframe", 0)]
            imageFrame!!.setBackgroundResource(frame)
        }
        val imgPath = intent.getStringExtra("imgpath")
        // decodeFile returns null for a null path or an unreadable file, which leaves the view
        // empty until BitmapHolder supplies an image.
        movableImage!!.setImageBitmap(BitmapFactory.decodeFile(imgPath))
        // Each of these buttons gets its own FrameEditingClickListener instance holding this
        // activity.
        shareButton?.setOnClickListener(FrameEditingClickListener( this))
		loadFramesButton?.setOnClickListener(FrameEditingClickListener(this))
		setWallButton?.setOnClickListener(FrameEditingClickListener(this))
		saveButton?.setOnClickListener(FrameEditingClickListener(this))
        camButton?.setOnClickListener(FrameEditingClickListener(this))
        galleryButton?.setOnClickListener(FrameEditingClickListener(this))
        leftArrow?.setOnClickListener(FrameEditingClickListener(this))
        closeButton?.setOnClickListener(FrameEditingClickListener(this))
        rightArrow?.setOnClickListener(FrameEditingClickListener(this))
        showSelectedImage()
        // The eight sticker-category buttons each get a listener class of their own.
        emojiButton?.setOnClickListener(EmojiClickListener( this))
        cakeButton?.setOnClickListener(CakeClickListener( this))
        cartoonButton?.setOnClickListener(CartoonClickListener( this))
        comicButton?.setOnClickListener(ComicsClickListener( this))
        faceButton?.setOnClickListener(FaceClickListener( this))
        flowerButton?.setOnClickListener(FlowerClickListener( this))
        gogglesButton?.setOnClickListener(LookClickListener( this))
        loveButton?.setOnClickListener(LoveClickListener( this))
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        // The rewarded ad is paused and resumed together with the activity.
        rewardedAd?.pause(this)
    }

    public override fun onResume() {
        super.onResume()
        rewardedAd?.resume(this)
    }

    /**
     * Marks the pending frame as unlocked, writes it back at its own position in the list, saves
     * the whole list as JSON, then applies that frame. Both frameToUnlock and its position must be
     * valid here, because the !! and the list index throw otherwise.
     */
    override fun onRewarded(reward: RewardItem) {
        showToast("Frame Successfully Unlocked")
        // The pending entry is changed in place, and that same object is then written into rowList
        // at its own position.
        frameToUnlock?.visibility = true
        if (rowList != null) {
            rowList!![frameToUnlock!!.position] = frameToUnlock!!
        }
        val json = Gson().toJson(rowList)
        PrefsHelper.setString(this, PrefsHelper.getFramesKey(), json)
		if (imageFrame != null)
		{
			imageFrame!!.setBackgroundResource(ImageConstants.frames.get(frameToUnlock!!.position))
		}
		// Reparsed from preferences, so the list in memory matches what was just stored.
		rowList = loadRowList()
    }

    override fun onRewardedVideoAdLeftApplication() {
        Log.e(TAG2, "onRewardedVideoAdLeftApplication")
    }

    override fun onRewardedVideoAdClosed() {
        loadRewardedAdIfNeeded()
    }

    override fun onRewardedVideoAdFailedToLoad(i: Int) {
        Log.e(TAG2, "onRewardedVideoAdFailedToLoad")
    }

    override fun onRewardedVideoAdLoaded() {
        Log.e(TAG2, "onRewardedVideoAdLoaded")
    }

    override fun onRewardedVideoAdOpened() {
        Log.e(TAG2, "onRewardedVideoAdOpened")
    }

    override fun onRewardedVideoStarted() {
        Log.e(TAG2, "Rewarded Video Started")
    }

    @SuppressLint("SupportAnnotationUsage")
    override fun onResult(dialogTag: String, which: Int, extras: Bundle): Boolean {
        var result = false
        if ("COLOR_DIALOG" == dialogTag && which == DialogInterface.BUTTON_POSITIVE) {
            val color = extras.getInt("SimpleColorDialogcolor")
            textInputDialog?.setTextColor(color)
            result = true
        }
        return result
    }

    /**
     * Once the camera permission is granted, storage read permission is requested next if it is
     * missing, using PERMISSION_REQUEST_CODE.
     */
    override fun onPermissionGranted(permission: String) {
        // startsWith is used, so any permission string that begins with the camera permission name
        // counts as a match.
        if (permission.startsWith(Manifest.permission.CAMERA)) {
            if (!ImageConstants.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestPermission(PERMISSION_REQUEST_CODE, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Shows the waiting dialog each time an interstitial finishes loading.
     */
    override fun onInterstitialLoaded() {
        showProgressDialog("Loading Please Wait...!")
    }

    /**
     * Stores the capture Uri in ImageConstants.cameraUri before launching, because the capture
     * branch of onActivityResult reads it from there. If no Uri could be made, the camera is not
     * started and no message is shown beyond the one from createImageUri.
     */
    fun openCamera() {
        ImageConstants.cameraUri = createImageUri()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (ImageConstants.cameraUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageConstants.cameraUri)
            startActivityForResult(intent, getCaptureRequestCode())
        }
    }

    /**
     * Hides the selected sticker's controls but keeps the sticker as currentStickerView. The next
     * selectSticker call hides that sticker's controls again before showing the new one.
     */
    fun removeControls() {
        Log.e(TAG2, "removeControls() Called")
        if (currentStickerView != null) {
            currentStickerView?.setControlsVisible(false)
        } else {
            Log.e(TAG2, "removeControls() mCurrentView not null")
        }
    }


    /**
     * Opens the system picker restricted to images. The result returns under the pick code, and
     * onActivityResult reads its data Uri.
     */
    fun openGallery()
	{
		val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
		galleryIntent.type = "image/*"
		startActivityForResult(galleryIntent, getPickRequestCode())
	}

    /**
     * Built on the first call and returned unchanged afterwards. showStyleDialog receives this
     * list and requires it to be an ArrayList, which holds here.
     */
    fun getEmojiList(): MutableList<Int>? {
        if (emojiList == null) {
            emojiList = ArrayList<Int>()
            emojiList!!.apply {
                add(R.drawable.emoji_1)
                add(R.drawable.emoji_2)
                add(R.drawable.emoji_3)
                add(R.drawable.emoji_4)
                add(R.drawable.emoji_5)
                add(R.drawable.emoji_6)
                add(R.drawable.emoji_7)
                add(R.drawable.emoji_8)
                add(R.drawable.emoji_9)
                add(R.drawable.emoji_10)
                add(R.drawable.emoji_11)
                add(R.drawable.emoji_12)
                add(R.drawable.emoji_13)
                add(R.drawable.emoji_14)
                add(R.drawable.emoji_15)
                add(R.drawable.emoji_16)
                add(R.drawable.emoji_17)
                add(R.drawable.emoji_18)
                add(R.drawable.emoji_19)
                add(R.drawable.emoji_20)
                add(R.drawable.emoji_21)
                add(R.drawable.emoji_22)
                add(R.drawable.emoji_23)
                add(R.drawable.emoji_24)
                add(R.drawable.emoji_25)
                add(R.drawable.emoji_26)
                add(R.drawable.emoji_27)
                add(R.drawable.emoji_28)
                add(R.drawable.emoji_29)
                add(R.drawable.emoji_30)
                add(R.drawable.emoji_31)
                add(R.drawable.emoji_32)
                add(R.drawable.emoji_33)
                add(R.drawable.emoji_34)
                add(R.drawable.emoji_35)
                add(R.drawable.emoji_36)
                add(R.drawable.emoji_37)
                add(R.drawable.emoji_38)
                add(R.drawable.emoji_39)
                add(R.drawable.emoji_32)
                add(R.drawable.emoji_33)
                add(R.drawable.emoji_34)
                add(R.drawable.emoji_35)
                add(R.drawable.emoji_36)
                add(R.drawable.emoji_37)
                add(R.drawable.emoji_38)
                add(R.drawable.emoji_39)
                add(R.drawable.emoji_40)
                add(R.drawable.emoji_41)
                add(R.drawable.emoji_42)
                add(R.drawable.emoji_43)
                add(R.drawable.emoji_44)
                add(R.drawable.emoji_45)
                add(R.drawable.emoji_46)
                add(R.drawable.emoji_47)
                add(R.drawable.emoji_48)
                add(R.drawable.emoji_49)
                add(R.drawable.emoji_50)
                add(R.drawable.emoji_51)
                add(R.drawable.emoji_52)
                add(R.drawable.emoji_53)
                add(R.drawable.emoji_54)
                add(R.drawable.emoji_55)
                add(R.drawable.emoji_56)
                add(R.drawable.emoji_57)
                add(R.drawable.emoji_58)
                add(R.drawable.emoji_59)
                add(R.drawable.emoji_60)
                add(R.drawable.emoji_61)
                add(R.drawable.emoji_62)
                add(R.drawable.emoji_63)
                add(R.drawable.emoji_64)
                add(R.drawable.emoji_65)
                add(R.drawable.emoji_66)
                add(R.drawable.emoji_67)
                add(R.drawable.emoji_68)
                add(R.drawable.emoji_69)
                add(R.drawable.emoji_70)
                add(R.drawable.emoji_71)
                add(R.drawable.emoji_72)
                add(R.drawable.emoji_73)
                add(R.drawable.emoji_74)
                add(R.drawable.emoji_75)
                add(R.drawable.emoji_76)
                add(R.drawable.emoji_77)
                add(R.drawable.emoji_78)
                add(R.drawable.emoji_79)
                add(R.drawable.emoji_80)
                add(R.drawable.emoji_81)
                add(R.drawable.emoji_82)
                add(R.drawable.emoji_83)
                add(R.drawable.emoji_84)
                add(R.drawable.emoji_85)
                add(R.drawable.emoji_86)
                add(R.drawable.emoji_87)
                add(R.drawable.emoji_88)
                add(R.drawable.emoji_89)
                add(R.drawable.emoji_90)
            }

        }
        return emojiList
    }

    /**
     * Built lazily in the same way as getEmojiList, one id per number from 1 to 20.
     */
    fun getCakeList(): MutableList<Int>? {
        if (cakeList == null) {
            cakeList = ArrayList<Int>()
            cakeList!!.apply {
                add(R.drawable.cake_1)
                add(R.drawable.cake_2)
                add(R.drawable.cake_3)
                add(R.drawable.cake_4)
                add(R.drawable.cake_5)
                add(R.drawable.cake_6)
                add(R.drawable.cake_7)
                add(R.drawable.cake_8)
                add(R.drawable.cake_9)
                add(R.drawable.cake_10)
                add(R.drawable.cake_11)
                add(R.drawable.cake_12)
                add(R.drawable.cake_13)
                add(R.drawable.cake_14)
                add(R.drawable.cake_15)
                add(R.drawable.cake_16)
                add(R.drawable.cake_17)
                add(R.drawable.cake_18)
                add(R.drawable.cake_19)
                add(R.drawable.cake_20)
            }
        }
        return cakeList
    }

    /**
     * Numbers 21 and 22 are not added, so from the 21st entry on, a grid position no longer
     * matches the number in the drawable name.
     */
    fun getCartoonList(): MutableList<Int>? {
        if (cartoonList == null) {
            cartoonList = ArrayList<Int>()
            cartoonList!!.apply {
                add(R.drawable.cartoon_1)
                add(R.drawable.cartoon_2)
                add(R.drawable.cartoon_3)
                add(R.drawable.cartoon_4)
                add(R.drawable.cartoon_5)
                add(R.drawable.cartoon_6)
                add(R.drawable.cartoon_7)
                add(R.drawable.cartoon_8)
                add(R.drawable.cartoon_9)
                add(R.drawable.cartoon_10)
                add(R.drawable.cartoon_11)
                add(R.drawable.cartoon_12)
                add(R.drawable.cartoon_13)
                add(R.drawable.cartoon_14)
                add(R.drawable.cartoon_15)
                add(R.drawable.cartoon_16)
                add(R.drawable.cartoon_17)
                add(R.drawable.cartoon_18)
                add(R.drawable.cartoon_19)
                add(R.drawable.cartoon_20)
                add(R.drawable.cartoon_23)
                add(R.drawable.cartoon_24)
                add(R.drawable.cartoon_25)
                add(R.drawable.cartoon_26)
                add(R.drawable.cartoon_27)
                add(R.drawable.cartoon_28)
                add(R.drawable.cartoon_29)
                add(R.drawable.cartoon_30)
                add(R.drawable.cartoon_31)
                add(R.drawable.cartoon_32)
                add(R.drawable.cartoon_33)
                add(R.drawable.cartoon_34)
                add(R.drawable.cartoon_35)
                add(R.drawable.cartoon_36)
                add(R.drawable.cartoon_37)
                add(R.drawable.cartoon_38)
                add(R.drawable.cartoon_39)
                add(R.drawable.cartoon_40)
            }
        }
        return cartoonList
    }

    /**
     * Number 23 is not added, so positions after the 22nd entry are shifted by one against the
     * names.
     */
    fun getComicList(): MutableList<Int>? {
        if (comicList == null) {
            comicList = ArrayList<Int>()
            comicList!!.apply {
                add(R.drawable.comic_1)
                add(R.drawable.comic_2)
                add(R.drawable.comic_3)
                add(R.drawable.comic_4)
                add(R.drawable.comic_5)
                add(R.drawable.comic_6)
                add(R.drawable.comic_7)
                add(R.drawable.comic_8)
                add(R.drawable.comic_9)
                add(R.drawable.comic_10)
                add(R.drawable.comic_11)
                add(R.drawable.comic_12)
                add(R.drawable.comic_13)
                add(R.drawable.comic_14)
                add(R.drawable.comic_15)
                add(R.drawable.comic_16)
                add(R.drawable.comic_17)
                add(R.drawable.comic_18)
                add(R.drawable.comic_19)
                add(R.drawable.comic_20)
                add(R.drawable.comic_21)
                add(R.drawable.comic_22)
                add(R.drawable.comic_24)
                add(R.drawable.comic_25)
                add(R.drawable.comic_26)
                add(R.drawable.comic_27)
                add(R.drawable.comic_28)
                add(R.drawable.comic_29)
                add(R.drawable.comic_30)
            }
        }
        return comicList
    }

    /**
     * Assigned directly from apply, which gives the same lazily built list as the other getters.
     */
    fun getFaceList(): MutableList<Int>? {
        if (faceList == null) {
            faceList = ArrayList<Int>().apply {
                add(R.drawable.face_1)
                add(R.drawable.face_2)
                add(R.drawable.face_3)
                add(R.drawable.face_4)
                add(R.drawable.face_5)
                add(R.drawable.face_6)
                add(R.drawable.face_7)
                add(R.drawable.face_8)
                add(R.drawable.face_9)
                add(R.drawable.face_10)
                add(R.drawable.face_11)
                add(R.drawable.face_12)
                add(R.drawable.face_13)
                add(R.drawable.face_14)
                add(R.drawable.face_15)
                add(R.drawable.face_16)
                add(R.drawable.face_17)
                add(R.drawable.face_18)
                add(R.drawable.face_19)
                add(R.drawable.face_20)
                add(R.drawable.face_21)
                add(R.drawable.face_22)
                add(R.drawable.face_24)
                add(R.drawable.face_25)
                add(R.drawable.face_26)
                add(R.drawable.face_28)
                add(R.drawable.face_29)
                add(R.drawable.face_30)
                add(R.drawable.face_31)
                add(R.drawable.face_32)
                add(R.drawable.face_33)
                add(R.drawable.face_34)
                add(R.drawable.face_35)
                add(R.drawable.face_36)
                add(R.drawable.face_37)
                add(R.drawable.face_38)
                add(R.drawable.face_39)
                add(R.drawable.face_32)
                add(R.drawable.face_33)
                add(R.drawable.face_34)
                add(R.drawable.face_35)
                add(R.drawable.face_36)
                add(R.drawable.face_37)
                add(R.drawable.face_38)
                add(R.drawable.face_39)
                add(R.drawable.face_40)
                add(R.drawable.face_41)
                add(R.drawable.face_42)
                add(R.drawable.face_43)
                add(R.drawable.face_44)
                add(R.drawable.face_45)
                add(R.drawable.face_46)
                add(R.drawable.face_47)
                add(R.drawable.face_48)
                add(R.drawable.face_49)
                add(R.drawable.face_50)
                add(R.drawable.face_51)
                add(R.drawable.face_52)
                add(R.drawable.face_53)
                add(R.drawable.face_54)
                add(R.drawable.face_55)
                add(R.drawable.face_56)
                add(R.drawable.face_57)
                add(R.drawable.face_58)
                add(R.drawable.face_59)
                add(R.drawable.face_60)
                add(R.drawable.face_61)
                add(R.drawable.face_62)
            }
        }
        return faceList
    }

    /**
     * Number 14 is not added, so from the 14th entry on, positions and name numbers differ by one.
     */
    fun getFlowerList(): MutableList<Int>? {
        if (flowerList == null) {
            flowerList = ArrayList<Int>()
            flowerList!!.apply {
                add(R.drawable.flower_1)
                add(R.drawable.flower_2)
                add(R.drawable.flower_3)
                add(R.drawable.flower_4)
                add(R.drawable.flower_5)
                add(R.drawable.flower_6)
                add(R.drawable.flower_7)
                add(R.drawable.flower_8)
                add(R.drawable.flower_9)
                add(R.drawable.flower_10)
                add(R.drawable.flower_11)
                add(R.drawable.flower_12)
                add(R.drawable.flower_13)
                add(R.drawable.flower_15)
                add(R.drawable.flower_16)
                add(R.drawable.flower_17)
                add(R.drawable.flower_18)
                add(R.drawable.flower_19)
                add(R.drawable.flower_20)
                add(R.drawable.flower_21)
                add(R.drawable.flower_22)
                add(R.drawable.flower_23)
                add(R.drawable.flower_24)
                add(R.drawable.flower_25)
                add(R.drawable.flower_26)
                add(R.drawable.flower_27)
                add(R.drawable.flower_28)
                add(R.drawable.flower_29)
                add(R.drawable.flower_30)
                add(R.drawable.flower_31)
                add(R.drawable.flower_32)
                add(R.drawable.flower_33)
                add(R.drawable.flower_34)
                add(R.drawable.flower_35)
            }
        }
        return flowerList
    }

    /**
     * Built lazily like the other category lists; number 25 is not added.
     */
    fun getGlassList(): MutableList<Int>? {
        if (glassList == null) {
            glassList = ArrayList<Int>()
            glassList!!.apply {
                add(R.drawable.glass_1)
                add(R.drawable.glass_2)
                add(R.drawable.glass_3)
                add(R.drawable.glass_4)
                add(R.drawable.glass_5)
                add(R.drawable.glass_6)
                add(R.drawable.glass_7)
                add(R.drawable.glass_8)
                add(R.drawable.glass_9)
                add(R.drawable.glass_10)
                add(R.drawable.glass_11)
                add(R.drawable.glass_12)
                add(R.drawable.glass_13)
                add(R.drawable.glass_14)
                add(R.drawable.glass_15)
                add(R.drawable.glass_16)
                add(R.drawable.glass_17)
                add(R.drawable.glass_18)
                add(R.drawable.glass_19)
                add(R.drawable.glass_20)
                add(R.drawable.glass_21)
                add(R.drawable.glass_22)
                add(R.drawable.glass_23)
                add(R.drawable.glass_24)
                add(R.drawable.glass_26)
                add(R.drawable.glass_27)
                add(R.drawable.glass_28)
                add(R.drawable.glass_29)
                add(R.drawable.glass_30)
                add(R.drawable.glass_31)
                add(R.drawable.glass_32)
                add(R.drawable.glass_33)
                add(R.drawable.glass_34)
                add(R.drawable.glass_35)
                add(R.drawable.glass_36)
                add(R.drawable.glass_32)
                add(R.drawable.glass_33)
                add(R.drawable.glass_34)
                add(R.drawable.glass_35)
                add(R.drawable.glass_36)
                add(R.drawable.glass_37)
                add(R.drawable.glass_38)
                add(R.drawable.glass_39)
            }
        }
        return glassList
    }

    /**
     * Built lazily like the other category lists and handed to showStyleDialog in the same way.
     */
    fun getLoveList(): MutableList<Int>? {
        if (loveList == null) {
            loveList = ArrayList<Int>()
            loveList!!.apply {
                add(R.drawable.love_1)
                add(R.drawable.love_2)
                add(R.drawable.love_3)
                add(R.drawable.love_4)
                add(R.drawable.love_5)
                add(R.drawable.love_6)
                add(R.drawable.love_7)
                add(R.drawable.love_8)
                add(R.drawable.love_9)
                add(R.drawable.love_10)
                add(R.drawable.love_11)
                add(R.drawable.love_12)
                add(R.drawable.love_13)
                add(R.drawable.love_14)
                add(R.drawable.love_15)
                add(R.drawable.love_16)
                add(R.drawable.love_17)
                add(R.drawable.love_18)
                add(R.drawable.love_19)
                add(R.drawable.love_20)
                add(R.drawable.love_21)
                add(R.drawable.love_22)
                add(R.drawable.love_23)
                add(R.drawable.love_24)
                add(R.drawable.love_25)
                add(R.drawable.love_26)
                add(R.drawable.love_27)
                add(R.drawable.love_28)
                add(R.drawable.love_29)
                add(R.drawable.love_30)
                add(R.drawable.love_31)
                add(R.drawable.love_32)
                add(R.drawable.love_33)
                add(R.drawable.love_34)
                add(R.drawable.love_35)
                add(R.drawable.love_36)
                add(R.drawable.love_37)
                add(R.drawable.love_38)
                add(R.drawable.love_39)
                add(R.drawable.love_32)
                add(R.drawable.love_33)
                add(R.drawable.love_34)
                add(R.drawable.love_35)
                add(R.drawable.love_36)
                add(R.drawable.love_37)
                add(R.drawable.love_38)
                add(R.drawable.love_39)
                add(R.drawable.love_40)
                add(R.drawable.love_41)
                add(R.drawable.love_42)
                add(R.drawable.love_43)
                add(R.drawable.love_44)
                add(R.drawable.love_45)
                add(R.drawable.love_46)
                add(R.drawable.love_47)
                add(R.drawable.love_48)
                add(R.drawable.love_49)
                add(R.drawable.love_50)
                add(R.drawable.love_51)
                add(R.drawable.love_52)
                add(R.drawable.love_53)
                add(R.drawable.love_54)
                add(R.drawable.love_55)
                add(R.drawable.love_56)
                add(R.drawable.love_57)
                add(R.drawable.love_58)
                add(R.drawable.love_59)
                add(R.drawable.love_60)
                add(R.drawable.love_61)
                add(R.drawable.love_62)
                add(R.drawable.love_63)
                add(R.drawable.love_64)
                add(R.drawable.love_65)
                add(R.drawable.love_66)
                add(R.drawable.love_67)
                add(R.drawable.love_68)
                add(R.drawable.love_69)
                add(R.drawable.love_70)
            }
        }
        return loveList
    }

    /**
     * Renders mainFrame, scales it to the display size read in onCreate, asks for that size as the
     * desired wallpaper size and sets the bitmap. If setBitmap throws IOException, the error is
     * only printed and no toast appears. Any other exception in these steps shows the failure
     * toast instead.
     */
    fun applyWallpaper() {
        try {
            mainFrame = findViewById<View>(R.id.mainframe) as FrameLayout
            var bitmap = getBitmapFromView(mainFrame!!)
            bitmap = Bitmap.createScaledBitmap(bitmap, windowWidth, windowHeight, true)
            val wallpaperManager = WallpaperManager.getInstance(this)
            wallpaperManager.setWallpaperOffsetSteps(1.0f, 1.0f)
            wallpaperManager.suggestDesiredDimensions(windowWidth, windowHeight)
            // The bitmap is set through the application-context instance, and the desired size is
            // suggested on both instances.
            val appWallpaperManager = WallpaperManager.getInstance(applicationContext)
            try {
                appWallpaperManager.setBitmap(bitmap)
                appWallpaperManager.suggestDesiredDimensions(windowWidth, windowHeight)
                showToast("WallPaper Applied Successfully...")
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } catch (e: java.lang.Exception) {
            showToast("Unable to apply WallPaper,Try Again...")
        }

    }

    /**
     * Posts InitTouchRunnable once, 2000 ms later. While handler is non-null, later calls only
     * log, so no further posts are made unless handler is set back to null.
     */
    fun restoreTouchLater() {
        Log.e(TAG2, "restoreTouchLater Called")
        if (handler == null) {
            handler = Handler()
            handler?.postDelayed(InitTouchRunnable(this), 2000)
        } else {
            Log.e(TAG2, "Handler is Running")
        }
    }

    /**
     * Shows a non-cancelable yes/no prompt. The dialog is kept in wallChoiceDialog so that it can
     * be reached through getWallpaperDialog.
     */
    fun showWallpaperDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setMessage("Do you want to Set this photo frame as Wallpaper?")
        builder.setTitle("Choose an operation")
        builder.setPositiveButton("Yes", ClearDialogListener(this))
        builder.setNegativeButton("No", DismissDialogListener3(this))
        wallChoiceDialog = builder.create()
        wallChoiceDialog?.show()
    }

    /**
     * Each dismissed interstitial triggers a new load with a progress indicator, so another ad is
     * requested before the next counted sticker.
     */
    override fun onAdDismissed() {
        loadInterstitialAd(showProgress = true)
    }

    /**
     * Does nothing for any dialog code.
     */
    override fun onDialogDismissed(dialogCode: Int) {
    }
}
