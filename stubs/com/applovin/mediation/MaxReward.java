// Stand-in for the AppLovin MAX reward (no served AppLovin SDK has the API the app calls); the app reads nothing from it.
package com.applovin.mediation;

public class MaxReward {
}
