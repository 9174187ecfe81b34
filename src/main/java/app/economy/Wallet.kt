package app.economy

data class Wallet(var count:Int,var money:Int)
