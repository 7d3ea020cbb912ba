/*
 * Binds a match-detail screen by observing several view-model streams and pushing their states
 * into a header view, a child page fragment, a toolbar and a web view. The statistics observer
 * fills three header sections, adds up the true results of the bind calls, and runs a
 * ConstraintAnimator layout animation only when that total is positive and the view is older than
 * 500 ms. The web view is set up in onBindingCreated, paused and resumed with the fragment, and
 * destroyed in onDestroyView. Its state is stored in the view model by onSaveInstanceState and
 * posted back as a StateBundle the next time a binding is created. toolbarHelper comes from
 * createNavigator and pixelSize is filled on first use; onDestroyView clears both along with the
 * scroll helper's layout.
 */
package com.work.app.ui.matchFlow

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.base.BaseThemedFragment
import app.ui.base.BaseViewModel
import base.FragmentActionCallback
import app.ui.linkedit.FragmentClickListener
import com.google.android.material.appbar.AppBarLayout
import com.work.app.R
import com.work.app.model.ColorChanger
import com.work.app.model.ColorConfig
import com.work.app.model.MainNavCmdBundle
import com.work.app.model.UISpace
import com.work.app.model.WebViewState
import com.work.app.model.findSportUIModel
import com.work.app.ui.matchFlow.headerTabFragment.HeaderTabInfoView
import app.ui.binding.MatchDetailBinding
import ext.AppBarState
import ext.AppBarStateChangeListener
import app.ui.common2.addIf
import app.ui.common2.animateAlpha
import app.ui.common2.getScreenSize
import app.ui.common2.setImageRes
import app.ui.common2.setLayoutHeight
import app.ui.common2.setLayoutWidth
import app.ui.common2.setLineSpacing
import app.ui.common2.setOnClickAction
import app.ui.common2.setViewVisibility
import app.ui.common2.setViewWidth
import app.ui.common2.applyVisibility as setVisible
import app.ui.common2.setWrappedText
import app.ui.common2.updateAlpha
import app.ui.common2.bindText as updateText
import api.impl.DeepLinkOrClickLambda
import matchscreen.AppBarListener
import app.match2.ConsoleLogChromeClient
import app.match2.ConstraintAnimator
import app.match2.MatchFragmentArgs
import app.match2.MatchWebViewClient
import navigation.ActionHandler
import navigation.NavAction
import navigation.executeOnFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.work.app.ui.matchFlow.other.HeaderTab as Tab
import listeners.EllipsisListener
import app.nav.ScoreToolbar
import app.nav.ToolbarHelper
import app.web.WebViewBinder
import java.io.Serializable
import kotlin.math.roundToInt

/**
 * Gives BaseThemedFragment its binding, view model, color models and navigator through the
 * overrides below, and handles NavAction as an ActionHandler.
 */
internal class MatchFragment : BaseThemedFragment<MatchDetailBinding>(), ActionHandler {

    /**
     * Screen width and header height, computed on the first statistics state that has a context
     * and then reused; cleared in onDestroyView so a new view measures again.
     */
    private var pixelSize: PixelSize? = null
    /**
     * Assigned by createNavigator; while it is null the tabs observer binds nothing and the
     * statistics observer skips the toolbar config call.
     */
    var toolbarHelper: ScoreToolbar? = null
    /**
     * Lazy, so the arguments are read on first use rather than at construction; requireArguments
     * throws if the fragment was created without arguments.
     */
    val navCmdBundle by lazy { MatchFragmentArgs.fromBundle(requireArguments()) }
    /**
     * The view model receives the match screen bundle (match id, match, origin) as its creation parameter.
     */
    @get:JvmName("viewModelValue")
    private val viewModel: MatchViewModel by viewModel { parametersOf(navCmdBundle.matchScreenBundle) }
    /**
     * Set back to true by the web view observer each time a new URL is loaded.
     */
    var firstLoad: Boolean = true
    /**
     * Kept current by the AppBarStateChangeListener added in onBindingCreated; it starts as
     * COLLAPSED until the first offset change.
     */
    private var appBarState = AppBarState.COLLAPSED
    /**
     * Animates the root layout after a statistics rebind; its layout is attached in
     * onBindingCreated and detached in onDestroyView, so animateLayout runs against the current
     * root.
     */
    private val scrollHelper = ConstraintAnimator()
    override fun getViewModel(): MatchViewModel = viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MatchDetailBinding {
       // attachToParent is false because the fragment framework adds the returned root to the
       // container itself.
       return MatchDetailBinding.inflate(inflater, container, false)
    }

    override fun observeNavigationEvents() {
        super.observeNavigationEvents()
        // Rebinds the whole header, the page fragment and the action bar from one statistics
        // state. Null states and states that arrive without a binding are dropped.
        viewModel.statisticsBlock.observe(viewLifecycleOwner) { state ->
            if (state == null) {
                return@observe
            }
            val binding = binding ?: return@observe

            // States arriving within 500 ms of view creation bind without the slide animation; for
            // example, one arriving 300 ms in does not animate, and one arriving 800 ms in may.
            val showSlideAnimation = System.currentTimeMillis() - viewCreatedTime > 500

            val tabData = state.baseContent
            val pageItem = tabData.baseInfo
            // A null baseInfo gives a null tag, which later removes any fragment in the container.
            // A non-null one gives a tag per page item, so an unchanged page is not added again.
            val fragmentTag: String? = pageItem?.run { "FlexiblePageItem_tag_$tag" }
            val selectedTab = tabData.selectedTab
            // Only INFO shows the header view; any other tab hides it and shows the fragment
            // container instead.
            val isInfoTabVisible = selectedTab == Tab.INFO

            val tabInfoView = binding.tabInfoView
            val headerTabInfo = state.headerTabInfoViewState
            val headerBinding = tabInfoView.binding

            // Section with the score, its logos and its team rows
            val scoreBinding = headerBinding.scoreLayout
            val withScore = headerTabInfo.lineState
            scoreBinding.root.setVisible(withScore.isRootVisible)
            scoreBinding.title.updateText(withScore.champNameText)
            // The count starts at 0 or 1 depending on the Boolean that the title's setVisible
            // returns.
            var scoreChanges = addIf(0, scoreBinding.title.setVisible(HeaderTabInfoView.isVisibleText(withScore.champNameText)))
            scoreBinding.subtitle.setWrappedText(withScore.matchStatusText)
            scoreChanges = addIf(scoreChanges, scoreBinding.subtitle.setVisible(!withScore.matchStatusText.isEmpty()))
            val scoreLogos = withScore.brareRexUI
            // A logo counts as changed on the first bind and whenever it differs from the last one
            val firstScoreLogoChanged = if (tabInfoView.firstScoreLogoSet) {
                if (scoreLogos.team1 == tabInfoView.firstScoreLogo) {
                    false
                } else {
                    tabInfoView.firstScoreLogo = scoreLogos.team1
                    true
                }
            } else {
                tabInfoView.firstScoreLogo = scoreLogos.team1
                tabInfoView.firstScoreLogoSet = true
                true
            }
            // Same first-bind-or-changed rule as the first logo, kept in separate fields so each
            // team's logo is tracked on its own.
            val secondScoreLogoChanged = if (tabInfoView.secondScoreLogoSet) {
                if (scoreLogos.team2 == tabInfoView.secondScoreLogo) {
                    false
                } else {
                    tabInfoView.secondScoreLogo = scoreLogos.team2
                    true
                }
            } else {
                tabInfoView.secondScoreLogo = scoreLogos.team2
                tabInfoView.secondScoreLogoSet = true
                true
            }
            // bindLogos returns a count that is added to the section's total, together with both
            // changed flags computed above.
            scoreChanges += tabInfoView.bindLogos(
                withScore.brareRexUI,
                firstScoreLogoChanged,
                secondScoreLogoChanged,
                withScore.hasTeams,
                scoreBinding.firstLogoContainer,
                scoreBinding.secondLogoContainer,
                scoreBinding.firstLogo,
                scoreBinding.secondLogo
            )
            // The score section adds at most one to headerChanges. For example, scoreChanges 2 and
            // bindTeams 0 give 2 > 0, so headerChanges becomes 1.
            var headerChanges = addIf(
                0,
                scoreChanges + HeaderTabInfoView.bindTeams(
                    withScore.team1NameText,
                    withScore.team2NameText,
                    scoreBinding.firstTeamName,
                    scoreBinding.secondTeamName,
                    scoreBinding.firstTeamScore,
                    scoreBinding.secondTeamScore,
                    withScore.hasTeams
                ) > 0
            )

            // The loading layout's visibility result adds a further 0 or 1 to headerChanges.
            headerChanges = addIf(headerChanges, headerBinding.loadingLayout.root.setVisible(headerTabInfo.loadingState.isRootVisible))

            // Outright section
            val outrightBinding = headerBinding.outrightLayout
            val outright = headerTabInfo.outrightState
            var outrightChanges = addIf(0, outrightBinding.root.setVisible(outright.isRootVisible))
            outrightBinding.title.updateText(outright.champNameText)
            outrightChanges = addIf(outrightChanges, outrightBinding.title.setVisible(HeaderTabInfoView.isVisibleText(outright.champNameText)))
            outrightBinding.subtitle.updateText(outright.outrightNameText)
            outrightChanges = addIf(outrightChanges, outrightBinding.subtitle.setVisible(HeaderTabInfoView.isVisibleText(outright.outrightNameText)))
            outrightBinding.description.setWrappedText(outright.matchStatusText)
            outrightChanges = addIf(outrightChanges, outrightBinding.description.setVisible(!outright.matchStatusText.isEmpty()))
            outrightBinding.footer.updateText(outright.dateText)
            // The outright section also collapses to at most one: its four visibility results,
            // footer included, count only as a single step when any of them is true.
            headerChanges = addIf(
                headerChanges,
                addIf(outrightChanges, outrightBinding.footer.setVisible(HeaderTabInfoView.isVisibleText(outright.dateText))) > 0
            )

            // Line section
            val lineBinding = headerBinding.lineLayout
            val line = headerTabInfo.withScoreState
            lineBinding.root.setVisible(line.isRootVisible)
            lineBinding.title.updateText(line.champNameText)
            var lineChanges = addIf(0, lineBinding.title.setVisible(HeaderTabInfoView.isVisibleText(line.champNameText)))
            val scoreText = lineBinding.scoreText
            val measureView = lineBinding.scoreMeasureText
            val showScore = line.isScoreVisible
            // Both score parts are padded to the same width so the separator stays centered
            val scoreValue = if (!showScore) {
                ""
            } else {
                val score = line.score
                val first = score.first
                val second = score.second
                val paint = measureView.paint
                val firstWidth = paint.measureText(first)
                val secondWidth = paint.measureText(second)
                val maxWidth = firstWidth.coerceAtLeast(secondWidth)
                // Only the narrower part is padded, and the flag is true for the first part and
                // false for the second. For example, widths 20 and 30 pad the first part up to 30
                // and leave the second as it is.
                val firstText = if (firstWidth != maxWidth) {
                    HeaderTabInfoView.padToWidth(first, maxWidth, measureView, true)
                } else {
                    first
                }
                val secondText = if (secondWidth != maxWidth) {
                    HeaderTabInfoView.padToWidth(second, maxWidth, measureView, false)
                } else {
                    second
                }
                "$firstText : $secondText"
            }
            // The width is measured with the paint of scoreMeasureText and capped at
            // maxScoreWidth. For example, a 180 px score with a cap of 150 sets the width to 150;
            // the empty hidden value measures 0.
            val scoreWidth = measureView.paint.measureText(scoreValue).toInt()
            val maxScoreWidth = tabInfoView.maxScoreWidth
            setViewWidth(if (scoreWidth > maxScoreWidth) maxScoreWidth else scoreWidth, scoreText)
            scoreText.updateText(scoreValue)
            lineChanges = addIf(lineChanges, scoreText.setVisible(showScore))
            lineBinding.description.setWrappedText(line.matchStatusText)
            lineChanges = addIf(lineChanges, lineBinding.description.setVisible(!line.matchStatusText.isEmpty()))
            val indicatorIcon = line.sportIconResId
            lineBinding.firstIndicator.setImageRes(indicatorIcon)
            lineBinding.secondIndicator.setImageRes(indicatorIcon)
            // INVISIBLE keeps an indicator's space so the layout does not shift; when submissions
            // are hidden, GONE removes both indicators from the layout.
            if (line.isSubmissionsVisible) {
                setViewVisibility(if (line.isTeam1SubmissionVisible) View.VISIBLE else View.INVISIBLE, lineBinding.firstIndicator)
                setViewVisibility(if (line.isTeam2SubmissionVisible) View.VISIBLE else View.INVISIBLE, lineBinding.secondIndicator)
            } else {
                setViewVisibility(View.GONE, lineBinding.firstIndicator)
                setViewVisibility(View.GONE, lineBinding.secondIndicator)
            }
            val lineLogos = line.brareRexUI
            // The line logos use the same first-bind-or-changed rule, with their own cached fields
            // so they are tracked apart from the score section's logos.
            val firstLineLogoChanged = if (tabInfoView.firstLineLogoSet) {
                if (lineLogos.team1 == tabInfoView.firstLineLogo) {
                    false
                } else {
                    tabInfoView.firstLineLogo = lineLogos.team1
                    true
                }
            } else {
                tabInfoView.firstLineLogo = lineLogos.team1
                tabInfoView.firstLineLogoSet = true
                true
            }
            val secondLineLogoChanged = if (tabInfoView.secondLineLogoSet) {
                if (lineLogos.team2 == tabInfoView.secondLineLogo) {
                    false
                } else {
                    tabInfoView.secondLineLogo = lineLogos.team2
                    true
                }
            } else {
                tabInfoView.secondLineLogo = lineLogos.team2
                tabInfoView.secondLineLogoSet = true
                true
            }
            lineChanges += tabInfoView.bindLogos(
                line.brareRexUI,
                firstLineLogoChanged,
                secondLineLogoChanged,
                line.hasTeams,
                lineBinding.firstLogoContainer,
                lineBinding.secondLogoContainer,
                lineBinding.firstLogo,
                lineBinding.secondLogo
            )
            // The nesting folds headerChanges plus the line section into a single 0 or 1, then
            // adds the header view's visibility result. With the container below, the total ranges
            // from 0 to 3.
            var hasVisibleElements = addIf(
                addIf(
                    0,
                    addIf(
                        headerChanges,
                        lineChanges + HeaderTabInfoView.bindTeams(
                            line.team1NameText,
                            line.team2NameText,
                            lineBinding.firstTeamName,
                            lineBinding.secondTeamName,
                            lineBinding.firstTeamScore,
                            lineBinding.secondTeamScore,
                            line.hasTeams
                        ) > 0
                    ) > 0
                ),
                tabInfoView.setVisible(isInfoTabVisible)
            )

            val fragmentContainer = binding.fragmentContainer
            hasVisibleElements = addIf(hasVisibleElements, fragmentContainer.setVisible(!isInfoTabVisible))

            // Transactions are skipped once the child manager is destroyed or has saved its state,
            // because commitNow throws after state is saved.
            if (!childFragmentManager.isDestroyed && !childFragmentManager.isStateSaved) {
                if (fragmentTag == null) {
                    // With no page item, whatever fragment the container holds is removed at once;
                    // an empty container does nothing.
                    fragmentContainer.getFragment<Fragment?>()?.let {
                        childFragmentManager.beginTransaction()
                            .remove(it)
                            .commitNow()
                    }
                } else if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, pageItem!!.createFragment(), fragmentTag)
                        .commitNow()
                }
            }

            // Computed once and cached; it stays null only while the fragment has no context,
            // which skips the whole layout block below.
            val size: PixelSize? = pixelSize ?: context?.let { context ->
                PixelSize(
                    context.getScreenSize().x,
                    resources.getDimensionPixelSize(R.dimen.match_info_header_height)
                ).also {
                    this@MatchFragment.pixelSize = it
                }
            }

            // Without a size, no controls are bound and layoutChanged is false, so no animation
            // runs.
            val layoutChanged = if (size == null) {
                false
            } else {
                toolbarHelper?.let {
                    ToolbarHelper.applyToolbarConfig(true, it.activity, it.logoView, it.navCmdBundle)
                }
                val containerHeight: Int
                val pinToolbar: Boolean
                // Each Tab value must assign both vals, so a new tab needs its own branch here for
                // this to compile. INFO collapses the container to height 0; TIMELINE gives it the
                // header dimension and pins the toolbar.
                when (selectedTab) {
                    Tab.INFO -> {
                        pinToolbar = false
                        containerHeight = 0
                    }
                    Tab.TIMELINE -> {
                        containerHeight = size.height
                        pinToolbar = true
                    }
                }

                binding.actionContainer.setVisible(true)
                binding.bottomSheet.setVisible(true)
                // The container height result is counted on top of hasVisibleElements.
                var changes = addIf(hasVisibleElements, fragmentContainer.setLayoutHeight(containerHeight))
                binding.toolbar.setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                binding.appBar.setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                binding.coordinatorLayout.setLayoutWidth(size.width)

                val controls = state.contentFlags
                val isLive = controls.isLive
                // The share icon dims to half alpha when the match is not live, while the back
                // icon is shown only when it is live.
                binding.shareIcon.updateAlpha(if (isLive) 1f else 0.5f)
                binding.backIcon.setVisible(isLive)
                val hasLineup = controls.hasLineup
                changes = addIf(changes, binding.imageContainer.setVisible(hasLineup))

                val isFinished = controls.isFinished
                binding.menuIcon.updateAlpha(if (isFinished) 1f else 0.5f)
                binding.actionIcon.setVisible(isFinished)
                val hasMenu = controls.isFinished
                changes = addIf(changes, binding.menuContainer.setVisible(hasMenu))

                // The header shows when either the lineup or the menu container is shown; the
                // content layout also shows for a header tab or statistics.
                val showHeader = hasLineup || hasMenu
                val showContent = showHeader || controls.hasHeaderTab || controls.hasStatistics
                changes = addIf(
                    addIf(changes, binding.headerLayout.setVisible(showHeader)),
                    binding.contentLayout.setVisible(showContent)
                )

                binding.descriptionText.updateText(state.infoText)
                binding.priceText.let {
                    it.updateText(state.timeText)
                    it.setVisible(state.isLoading)
                }
                binding.divider.setVisible(state.isRefreshing)
                binding.progressIndicator.setVisible(state.showProgress)

                this@MatchFragment.binding?.run {
                    // The toolbar stays pinned while a page fragment is shown
                    val params = toolbar.layoutParams
                    (params as? AppBarLayout.LayoutParams)?.run {
                        // scrollFlags 0 keeps the toolbar fixed. Setting layoutParams again is
                        // what makes the view lay out with the new flags.
                        if (pinToolbar) {
                            scrollFlags = 0
                            toolbar.layoutParams = this
                        } else {
                            // With scroll and snap, the toolbar scrolls off with the content and
                            // settles fully shown or fully hidden when the scroll ends.
                            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                            toolbar.layoutParams = this
                        }
                    }
                }
                // True if any counted bind call in this pass returned true.
                changes > 0
            }
            if (showSlideAnimation && layoutChanged) {
                scrollHelper.animateLayout()
            }
        }

        // Binds the toolbar's score and team rows from tab data; nothing is bound until
        // createNavigator has set toolbarHelper.
        viewModel.tabsFlow.observe(viewLifecycleOwner) { data ->
            if (data == null) {
                return@observe
            }
            toolbarHelper?.run {
                val namesAndScore = data.namesAndScoreViewState
                val score = namesAndScore.score
                val scoreFirst = score?.first.orEmpty()
                val scoreSecond = score?.second.orEmpty()
                // A score counts only when both parts are non-blank; a null score gives false.
                val hasScore = score?.run {
                    !first.isBlank() && !second.isBlank()
                } ?: false
                // Both score views share the width of the wider one, but never less than the icon size
                val width = if (hasScore) {
                    // For example, with iconPadding 8 and iconSize 40, a part measuring 20 px
                    // gives 20 + 16 = 36, which is raised to 40; the wider of the two results is
                    // used for both views.
                    val padding = iconPadding * 2
                    val firstWidth = (timeView.paint.measureText(scoreFirst).roundToInt() + padding)
                        .coerceAtLeast(iconSize)
                    val secondWidth = (teamNameView.paint.measureText(scoreSecond).roundToInt() + padding)
                        .coerceAtLeast(iconSize)
                    maxOf(firstWidth, secondWidth)
                } else {
                    0
                }
                timeView.updateText(scoreFirst)
                setViewWidth(width, timeView)
                timeView.setVisible(hasScore)
                teamNameView.updateText(scoreSecond)
                setViewWidth(width, teamNameView)
                teamNameView.setVisible(hasScore)

                // This is the same test as hasScore, so line spacing is SMALL only when both score
                // parts are shown.
                val space = if (score == null || score.first.isBlank() || score.second.isBlank()) {
                    UISpace.NONE
                } else {
                    UISpace.SMALL
                }
                val lineSpace = resourceHelper.getSpacing(space).toFloat()

                val team1Name = namesAndScore.team1Name
                firstScoreView.updateText(team1Name)
                val team2Name = namesAndScore.team2Name
                secondScoreView.updateText(team2Name)
                firstScoreView.setLineSpacing(lineSpace)
                secondScoreView.setLineSpacing(lineSpace)
                firstScoreView.setVisible(!team1Name.isBlank())
                secondScoreView.setVisible(!team2Name.isBlank())
                statusView.updateText(data.sportName)
               // This acts only when isAlphaFixed differs from the stored scoreVisible. A fixed
               // value fades the background in and the status text out; otherwise only highlighted
               // is set.
               if (scoreVisible != data.isAlphaFixed) {
                    scoreVisible = data.isAlphaFixed

                    if (data.isAlphaFixed) {
                        background.animateAlpha(1f)
                        statusView.animateAlpha(0f)
                    } else {
                        highlighted = true
                    }
                }
            }
        }
        // Switches the web view between URL, HTML, restored-bundle and empty states; null states
        // are ignored.
        viewModel.webViewStateView.observe(viewLifecycleOwner) { state ->
            if (state == null) {
                return@observe
            }
            binding?.run {
                when (state) {
                    is WebViewState.StateUrl -> {
                        // stopLoading cancels any page still loading before the new URL starts,
                        // and firstLoad is reset for this load.
                        firstLoad = true
                        webView.stopLoading()
                        webView.loadUrl(state.url)
                        webView.setVisible(true)
                        progressIndicator.setVisible(true)
                        setViewVisibility(View.GONE, subtitleText)
                        setViewVisibility(View.GONE, titleText)
                        setViewVisibility(View.GONE, animationView)
                    }
                    is WebViewState.StateHtml -> {
                        // The HTML is loaded as text/html in utf-8 with no base URL.
                        webView.loadData(state.html, "text/html", "utf-8")
                        webView.setVisible(true)
                        progressIndicator.setVisible(true)
                        setViewVisibility(View.GONE, subtitleText)
                        setViewVisibility(View.GONE, titleText)
                        setViewVisibility(View.GONE, animationView)
                    }
                    is WebViewState.StateBundle -> {
                        // Restores the page history and state from the bundle that
                        // onSaveInstanceState captured.
                        webView.restoreState(state.state)
                        webView.setVisible(true)
                        progressIndicator.setVisible(true)
                        setViewVisibility(View.GONE, subtitleText)
                        setViewVisibility(View.GONE, titleText)
                        setViewVisibility(View.GONE, animationView)
                    }
                    is WebViewState.Empty -> {
                        // The empty state hides the web view and progress indicator and shows the
                        // title, subtitle and animation instead.
                        setViewVisibility(View.GONE, webView)
                        setViewVisibility(View.GONE, progressIndicator)
                        subtitleText.setVisible(true)
                        titleText.setVisible(true)
                        animationView.setVisible(true)
                    }
                }
            }
        }
        viewModel.messagesLive.observe(viewLifecycleOwner) { action -> showMessage(action.id, action.data) }
        // Any sport emission reapplies the status colors; the emitted value itself is not used.
        viewModel.sportFlow.observe(viewLifecycleOwner) { updateStatusColors(250) }
    }

    /**
     * Wires the click handlers, the app bar listeners and the web view setup, then hands any saved
     * web view state back to the view model.
     */
    override fun onBindingCreated(binding: MatchDetailBinding, savedInstanceState: Bundle?) {

        super.onBindingCreated(binding, savedInstanceState)

        setViewVisibility(View.GONE, toolbarHelper?.logoView)

        binding.run {
            descriptionText.setOnClickAction { viewModel.onDescriptionClick() }
            descriptionText.ellipsisListener = EllipsisListener()
            imageContainer.setOnClickAction { viewModel.onImageClick() }
            menuContainer.setOnClickAction(FragmentClickListener(this@MatchFragment, 1))
            appBar.apply {
                // One listener records the collapsed or expanded state into appBarState; the other
                // passes offsets to AppBarListener.
                addOnOffsetChangedListener(AppBarStateChangeListener { state -> appBarState = state })
                addOnOffsetChangedListener(AppBarListener(this@MatchFragment))
            }
            scrollHelper.layout = root
            webView.run {
                setBackgroundColor(Color.TRANSPARENT)
                // Binds the web view to this fragment with a callback that runs
                // DeepLinkOrClickLambda and a reference to wannaRefreshStatistics.
                WebViewBinder.bind(
                    this,
                    this@MatchFragment,
                    { DeepLinkOrClickLambda(7, this@MatchFragment).invoke(Unit) },
                    viewModel::wannaRefreshStatistics
                )
                // With LOAD_NO_CACHE, each load fetches from the network; JavaScript, DOM storage
                // and script-opened windows are enabled for the match pages.
                with(this.settings) {
                    this.cacheMode = WebSettings.LOAD_NO_CACHE
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    loadsImagesAutomatically = true
                    javaScriptCanOpenWindowsAutomatically = true
                }
                // Cookies, including third-party cookies for this web view, are accepted through
                // the process-wide CookieManager.
                CookieManager.getInstance().setAcceptCookie(true)
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
                requestFocus(View.FOCUS_DOWN)
                // The client gets the binding and this fragment, and the chrome client is the
                // console-logging one.
                webViewClient = MatchWebViewClient(binding, this@MatchFragment)
                webChromeClient = ConsoleLogChromeClient()
            }
            // Hand a web view state kept from onSaveInstanceState back to the observer
            val savedState = viewModel.savedState
            // savedState is cleared after posting, so a saved bundle is restored only once.
            if (savedState != null) {
                viewModel.webViewStateLive.postValue(WebViewState.StateBundle(savedState))
                viewModel.savedState = null
            }
        }
    }

    /**
     * The sport theme's colors come first, then the initial config from the navigation bundle,
     * then colorConfig.
     */
    override val defaultColorConfig: ColorConfig get() =
        viewModel.sportFlow.value?.let { findSportUIModel(it.id).sportColor.theme }?.run {
            ColorConfig(primaryColor, primaryDarkColor)
        } ?: mainNavCmdBundle.initialColorConfig ?: colorConfig

    override fun createImageViewTints(
        config: ColorConfig,
        binding: MatchDetailBinding
    ): List<ColorChanger.Model.ImageViewTint> {
        // The back and action icons use the sport theme's action button color, or the config's
        // primary color when there is no sport.
        val theme = viewModel.sportFlow.value?.let { findSportUIModel(it.id).sportColor.theme }
        val tint = theme?.actionButtonBackgroundColor ?: config.primaryColor
        return listOf(
            ColorChanger.Model.ImageViewTint(binding.backIcon, tint),
            ColorChanger.Model.ImageViewTint(binding.actionIcon, tint)
        )
    }

    /**
     * The action container and the app bar both take the config's primary color.
     */
    override fun createViewBackgroundModels(
        config: ColorConfig,
        binding: MatchDetailBinding
    ): List<ColorChanger.Model.ViewBackground> = listOf(
        ColorChanger.Model.ViewBackground(binding.actionContainer, config.primaryColor),
        ColorChanger.Model.ViewBackground(binding.appBar, config.primaryColor)
    )

    /**
     * Builds the toolbar on the action container and also stores it in toolbarHelper for the
     * observers.
     */
    override fun createNavigator(
        activity: FragmentActivity,
        binding: MatchDetailBinding
    ): ScoreToolbar = ScoreToolbar(activity, binding.actionContainer, mainNavCmdBundle).also {
        toolbarHelper = it
    }

    override val mainNavCmdBundle: MainNavCmdBundle get() = navCmdBundle.mainNavCmdBundle

    override fun handle(action: NavAction) {
        // Navigation actions run against this fragment, with FragmentActionCallback as the default
        // handler.
        action.executeOnFragment(this, onDefault = FragmentActionCallback(this, 1))
    }

    override fun onDestroyView() {
        // The web view is destroyed before super.onDestroyView runs; the cached size, toolbar and
        // animator layout are dropped afterwards so they are rebuilt for the next view.
        binding?.webView?.destroy()
        super.onDestroyView()
        pixelSize = null
        toolbarHelper = null
        scrollHelper.layout = null
    }

    override fun onPause() {
        super.onPause()
        // Pauses the web view along with the fragment; onResume restarts it.
        binding?.webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
    }

    /**
     * Copies outState into a new bundle, adds the web view state to it, and keeps the result only
     * in the view model, not in outState. It therefore lasts only as long as the view model does.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val newBundle = Bundle()
        newBundle.putAll(outState)
        binding?.run {
            webView.saveState(newBundle)
        }
        viewModel.savedState = newBundle
    }

    /**
     * Serializable so the size can be written into a Bundle.
     */
    class PixelSize(val width: Int, val height: Int) : Serializable
}

// Adds one to count when condition holds; the binds above fold their visibility changes this way.
private fun addIf(count: Int, condition: Boolean): Int = count.addIf(condition)
