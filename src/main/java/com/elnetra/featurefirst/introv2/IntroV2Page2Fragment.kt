package com.elnetra.featurefirst.introv2

import com.elnetra.featurefirst.R

/**
 * Page 2 of the second intro.
 */
class IntroV2Page2Fragment : IntroV2Page1Fragment(R.layout.fragment_intro_v2_page_2, 2, R.drawable.bg_intro_2)
