/*
 * Lists photo frames stored as JSON through PrefsHelper, where a locked frame can be unlocked by
 * watching a rewarded video. Clicking an unlocked frame closes this screen and opens
 * FrameEditingActivity with the frame's position. Clicking a locked frame shows a consent dialog
 * whose Okay listener gets this activity, the dialog holder and the frame. When the reward
 * arrives, the frame is marked visible, the whole list is written back to preferences and the list
 * is reloaded. The rewarded ad is requested at start and after every close, and it is paused and
 * resumed with the activity.
 */
package com.valremex.naturephotoframeshq

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valremex.naturephotoframeshq.adapter.ImagesAdapter2
import com.valremex.naturephotoframeshq.listener.ImageClickListener
import com.valremex.naturephotoframeshq.util.ImageConstants
import com.valremex.naturephotoframeshq.util.PrefsHelper
import com.valremex.naturephotoframeshq.model.NaiveUser
import kotlin.jvm.internal.Ref

class ImagesActivity : TopActivity(), RewardedVideoAdListener, ImageClickListener {

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var rewardedVideoAd: RewardedVideoAd
    /**
     * Null until loadImages runs. After that it holds the stored list, or an empty list when
     * nothing usable was stored.
     */
    private var frames: MutableList<NaiveUser>? = null
    var frameToUnlock: NaiveUser? = null

    override fun onRewardedVideoAdLoaded() {
        Log.e(TAG, "onRewardedVideoAdLoaded")
    }

    companion object {
        private var TAG = ImagesActivity::class.java.simpleName
    }

    // Plays the rewarded video when it is ready, otherwise requests it again
    fun showRewardedVideo() {
        if (rewardedVideoAd!!.isLoaded) {
            rewardedVideoAd!!.show()
        } else {
            loadRewardedVideo()
            showErrorDialog()
        }
    }

    private fun loadRewardedVideo() {
        // An already loaded ad is not requested again, so onCreate and onRewardedVideoAdClosed can
        // both call this without double requests.
        if (!rewardedVideoAd!!.isLoaded) {
            rewardedVideoAd!!.loadAd(
                resources.getString(R.string.ad_rewarded_video),
                ImageConstants.getAdRequest()
            )
        }
    }

    private fun loadImages() {

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // NaiveUser objects instead of untyped maps.
        val type = object : TypeToken<MutableList<NaiveUser>>() {

        }.type
        val gson = Gson()
        val list: MutableList<NaiveUser>? = gson.fromJson(PrefsHelper.getString(this, PrefsHelper.getFramesKey()), type)

        // On a null or empty result, the value under the frames time key is set to 0 and
        // loadFrames is called. This pass still continues with an empty list, so the grid starts
        // empty.
        if (list == null || list.isEmpty()) {
            PrefsHelper.setLong(this, PrefsHelper.getFramesTimeKey(), 0)
            Log.e(TAG, "Images Json is empty,So Load Again")
            loadFrames()
        }
        frames = list ?: ArrayList()

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = ImagesAdapter2(this, frames!!)
    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
        Log.e(TAG, "onRewardedVideoAdFailedToLoad" + errorCode)
    }

    override fun onRewardedVideoStarted() {
        Log.e(TAG, "Rewarded Video Started")
    }

    /**
     * The next video is requested as soon as one closes, so a later unlock does not wait for
     * onCreate.
     */
    override fun onRewardedVideoAdClosed() {
        loadRewardedVideo()
    }

    /**
     * frameToUnlock must already be set when the reward arrives. Its position indexes frames.
     * The whole list is saved back as JSON, then loadImages rebuilds the adapter from that saved
     * copy.
     */
    override fun onRewarded(reward: RewardItem) {

        showToast("Frame Successfully Unlocked")

        frameToUnlock?.visibility = true

        // For example, a frameToUnlock with position 4 replaces frames[4] with the updated frame.
        // When frames is null, nothing is replaced and Gson serialises the null.
        if (frames != null)
            frames!![frameToUnlock!!.position] = frameToUnlock!!

        val gson = Gson()
        val json = gson.toJson(frames)

        // The write must come before loadImages, because loadImages reads only the stored JSON.
        // Without it, the unlock would not show and would be lost.
        PrefsHelper.setString(this, PrefsHelper.getFramesKey(), json)
        loadImages()
    }

    override fun onRewardedVideoAdLeftApplication() {
        Log.e(TAG, "onRewardedVideoAdLeftApplication")
    }

    override fun onRewardedVideoAdOpened() {
        Log.e(TAG, "onRewardedVideoAdOpened")
    }

    override fun onImageClick(clickedFrame: NaiveUser, position: Int) {
        // visibility acts as the unlocked flag: false asks to unlock the frame, and true opens the
        // editor.
        when (clickedFrame.visibility) {
            false -> {
                val unlockDialog = Ref.ObjectRef<AlertDialog?>()
                val builder = AlertDialog.Builder(this)
                builder.setCancelable(false)
                builder.setMessage(resources.getString(R.string.consent_text))
                builder.setTitle("Unlock Frame?")
                builder.setPositiveButton("Okay", UserDeleteListener(this, unlockDialog, clickedFrame))
                builder.setNegativeButton("Cancel", CancelDialogListener(unlockDialog))
                unlockDialog.element = builder.create()
                unlockDialog.element?.show()
            }

            else -> {
                // The screen is finished before the editor starts, so back from the editor does
                // not return here. The intent carries a null imgpath and the frame's list position
                // as imgframe.
                finish()
                val intent = Intent(this, FrameEditingActivity::class.java)
                    .putExtra("imgpath", null as String?)
                    .putExtra("imgframe", position)
                startActivity(intent)
            }
        }
    }

    override fun onImageClick(position: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_images)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupSmallBannerAd(R.id.rootViewGroup)
        // The SDK is initialised before the rewarded instance is fetched and given this listener,
        // and loadRewardedVideo needs that instance. The layout manager must also exist before
        // loadImages, so this order has to stay.
        MobileAds.initialize(this, resources.getString(R.string.app_id))
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        rewardedVideoAd!!.rewardedVideoAdListener = this
        linearLayoutManager = LinearLayoutManager(this)
        loadRewardedVideo()
        loadImages()
    }

    public override fun onPause() {
        super.onPause()
        // The rewarded ad is paused and resumed together with the activity lifecycle.
        rewardedVideoAd!!.pause(this)
    }

    public override fun onResume() {
        super.onResume()
        rewardedVideoAd!!.resume(this)
    }

}
