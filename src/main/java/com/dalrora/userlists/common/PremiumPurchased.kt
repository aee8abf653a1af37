/*
 * Event posted after the supporter purchase is found and premium stored.
 */
package com.dalrora.userlists.common

class PremiumPurchased: PremiumResponseEvents()
