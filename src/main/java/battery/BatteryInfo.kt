package battery

class BatteryInfo
/**
 * 新建一个 [BatteryInfo] 对象。
 *
 * @param health 当前设备电池的健康状况。
 * @param tempreature 一个 `float` 表示当前设备电池的温度。
 * @param voltage 一个 `int` 表示当前设备电池的电压。
 * @param capacity 一个 `double` 表示当前设备电池的容量。
 * @param total 一个 `int` 表示当前设备电池的总量。
 * @param current 一个 `int` 表示当前设备电池的当前电量（百分比）。
 * @param status 当前设备电池的状态。
 */
(var health: Int, var tempreature: Float, var voltage: Int, var capacity: Double, var total: Int, var current: Int, var status: Int) {
    /**
     * 获取当前设备电池的典型能量。
     *
     * @return 一个 `float` 表示当前设备电池的典型能量。
     */
    val typicalEnergy: Float
        get() = capacityUnit * 400

    /**
     * 获取当前设备电池的剩余电量与典型能量的比值。
     *
     * @return 一个 `float` 表示当前设备电池的剩余电量与典型能量的比值。
     */
    val currentToEnergy: Float
        get() = remainingCharge / typicalEnergy

    /**
     * 获取当前设备电池的剩余电量与典型功率的比值。
     *
     * @return 一个 `float` 表示当前设备电池的剩余电量与典型功率的比值。
     */
    val currentToTypicalPower: Float
        get() = remainingCharge / typicalPower

    /**
     * 获取当前设备电池的剩余电量（容量按当前百分比折算）。
     *
     * @return 一个 `float` 表示当前设备电池的剩余电量。
     */
    val remainingCharge: Float
        get() = capacity.toFloat() / 100 * current

    /**
     * 获取当前设备电池的典型功率。
     *
     * @return 一个 `float` 表示当前设备电池的典型功率。
     */
    val typicalPower: Float
        get() = capacityUnit * 250

    /**
     * 获取当前设备电池的高电量能量。
     *
     * @return 一个 `float` 表示当前设备电池的高电量能量。
     */
    val highEnergy: Float
        get() = capacityUnit * 320

    /**
     * 获取当前设备电池的剩余电量与高电量能量的比值。
     *
     * @return 一个 `float` 表示当前设备电池的剩余电量与高电量能量的比值。
     */
    val currentToHighEnergy: Float
        get() = remainingCharge / highEnergy

    /**
     * 获取当前设备电池的容量单位（容量除以 3000）。
     *
     * @return 一个 `float` 表示当前设备电池的容量单位。
     */
    val capacityUnit: Float
        get() = capacity.toFloat() / 3000f

    /**
     * 获取当前设备电池的最大能量。
     *
     * @return 一个 `float` 表示当前设备电池的最大能量。
     */
    val maxEnergy: Float
        get() = capacityUnit * 350

    /**
     * 获取当前设备电池的剩余电量与最大能量的比值。
     *
     * @return 一个 `float` 表示当前设备电池的剩余电量与最大能量的比值。
     */
    val currentToMaxEnergy: Float
        get() = remainingCharge / maxEnergy
}
