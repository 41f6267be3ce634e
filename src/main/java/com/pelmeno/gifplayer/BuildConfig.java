package com.pelmeno.gifplayer;

public final class BuildConfig {}
