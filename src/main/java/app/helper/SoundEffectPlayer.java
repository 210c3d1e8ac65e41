/*
 * Builds short 16-bit mono PCM sound effects at 44100 Hz entirely in code and plays them.
 * playSound passes a type name to synthesizeSound, which picks one of several waveforms, each a
 * sum of sines under a time envelope, and converts the samples to bytes through shortsToBytes.
 * playSound then loads those bytes into a static-mode AudioTrack, blocks for 700 ms while it
 * plays, and releases it. The class has no instance fields, so instances obtained from getInstance
 * or defaultInstance behave identically.
 */
package app.helper;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;




public final class SoundEffectPlayer {
    /**
     * Created lazily by getInstance. It is a separate object from defaultInstance, which is built
     * eagerly at class load.
     */
    public static SoundEffectPlayer instance;
    public static final SoundEffectPlayer defaultInstance = new SoundEffectPlayer();

    public SoundEffectPlayer() {
    }
    /**
     * The application context is fetched but not stored, so the argument has no lasting effect. It
     * must still be non-null.
     */
    public SoundEffectPlayer(Context context) {
        context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls create one instance. Later calls ignore their
     * context argument.
     */
    public static synchronized SoundEffectPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new SoundEffectPlayer(context);
        }
        return instance;
    }


    /**
     * Produces a 200 ms rising chirp: 44100 * 200 / 1000 = 8820 samples.
     */
    public byte[] synthesizeDefaultSound() {
        int sampleRate = 44100;
        double duration = 200; // 200ms
        int bufferSize = (int) ((sampleRate * duration) / 1000);
        short[] buffer = new short[bufferSize];

        for (int i = 0; i < bufferSize; i++) {
            double time = i / (double) sampleRate;
            // The frequency climbs 1500 Hz per second from 1500 Hz. At t = 0.1 s it is 1500 + 500
            // * 0.1 * 3 = 1650 Hz.
            double frequency = 1500 + 500 * time * 3;
            double omega = 2 * Math.PI * frequency;

            // 多谐波音频合成
            double wave = 0;
            wave += 0.3 * Math.sin(omega * time);                // 基频
            wave += 0.15 * Math.sin(2 * omega * time);           // 第二谐波
            wave += 0.05 * Math.sin(3 * omega * time);           // 第三谐波

            // The linear ramp e runs from 1 at the start to 0 at the end. e * (2 - e) keeps the
            // level near 1 early and drops it faster near the end; e = 0.5 gives 0.75.
            double envelope = 1 - (time / (duration / 1000.0));
            envelope = envelope * (2 - envelope); // 衰减包络

            // Harmonic amplitudes sum to at most 0.5, so samples stay within 0.5 * 0.3 = 15% of
            // Short.MAX_VALUE and the cast cannot overflow.
            buffer[i] = (short) (wave * envelope * Short.MAX_VALUE * 0.3);
        }

        return shortsToBytes(buffer);
    }

    /**
     * Each case derives its sample count from a duration in ms, for example 600 ms * 44100 / 1000
     * = 26460 samples for water_flow. A null name makes the switch throw NullPointerException,
     * which playSound avoids by returning early on null.
     */
    public byte[] synthesizeSound(String soundType) {
        int sampleRate = 44100;

        switch (soundType) {
            case "water_flow":
                // 水流声 - 更丰富的多层合成
                double waterDuration = 600;
                int waterBuffer = (int) ((sampleRate * waterDuration) / 1000);
                short[] water = new short[waterBuffer];

                for (int i = 0; i < waterBuffer; i++) {
                    double t = i / (double) sampleRate;
                    // easeInOut turns the linear 1-to-0 ramp into an S-curve. Halfway through, at
                    // t = 0.3 s, the ramp is 0.5 and the decay is also 0.5.
                    double decay = easeInOut(1 - (t / (waterDuration / 1000)));

                    // 多层频率叠加
                    double freq1 = 400 + 200 * Math.sin(t * 8);
                    double freq2 = 600 + 300 * Math.sin(t * 12);

                    double wave1 = 0.3 * Math.sin(2 * Math.PI * freq1 * t);
                    double wave2 = 0.2 * Math.sin(2 * Math.PI * freq2 * t);
                    double wave3 = 0.1 * Math.sin(2 * Math.PI * (freq1 + freq2) / 2 * t);

                    // Layer amplitudes sum to 0.6, so the peak is 0.6 * 0.22, about 13% of full
                    // scale.
                    water[i] = (short) ((wave1 + wave2 + wave3) * decay * Short.MAX_VALUE * 0.22);
                }
                return shortsToBytes(water);

            case "glass_pour":
                // 玻璃倾倒声 - 随机频率波动模拟液体流动
                double pourDuration = 500;
                int pourBuffer = (int) ((sampleRate * pourDuration) / 1000);
                short[] pour = new short[pourBuffer];

                for (int i = 0; i < pourBuffer; i++) {
                    double t = i / (double) sampleRate;
                    double decay = easeInOut(1 - (t / (pourDuration / 1000)));

                    // A new random pitch is drawn for every sample, so the output is noise-like
                    // and differs on each call.
                    double randomFreq = 800 + 400 * Math.random();
                    double wave1 = 0.3 * Math.sin(2 * Math.PI * randomFreq * t);
                    double wave2 = 0.15 * Math.sin(2 * Math.PI * (randomFreq + 200) * t);
                    double wave3 = 0.1 * Math.sin(2 * Math.PI * (randomFreq - 150) * t);

                    pour[i] = (short) ((wave1 + wave2 + wave3) * decay * Short.MAX_VALUE * 0.25);
                }
                return shortsToBytes(pour);

            case "bubbles":
                // 气泡声 - 波动频率模拟气泡破裂
                double bubbleDuration = 450;
                int bubbleBuffer = (int) ((sampleRate * bubbleDuration) / 1000);
                short[] bubbles = new short[bubbleBuffer];

                for (int i = 0; i < bubbleBuffer; i++) {
                    double t = i / (double) sampleRate;
                    double ratio = 1 - t / (bubbleDuration / 1000);
                    double decay = (2 - ratio) * ratio;

                    double baseFreq = 1500 + 1000 * Math.sin(t * 20);
                    double wave1 = 0.25 * Math.sin(2 * Math.PI * baseFreq * t);
                    double wave2 = 0.15 * Math.sin(2 * Math.PI * baseFreq * 1.5 * t); // 泛音

                    double wave = wave1 + wave2;
                    // Every 50th sample, about every 1.13 ms at 44100 Hz, gets a single-sample
                    // extra component at baseFreq + 500.
                    if (i % 50 == 0) { // 添加周期性气泡破裂
                        wave += 0.3 * Math.sin(2 * Math.PI * (baseFreq + 500) * t);
                    }

                    bubbles[i] = (short) (wave * decay * Short.MAX_VALUE * 0.2);
                }
                return shortsToBytes(bubbles);

            case "swallow":
                // 吞咽声 - 模拟短促吞咽流体
                double swallowDuration = 300;
                int swallowBuffer = (int) ((sampleRate * swallowDuration) / 1000);
                short[] swallow = new short[swallowBuffer];

                for (int i = 0; i < swallowBuffer; i++) {
                    double t = i / (double) sampleRate;
                    double t_ratio = 1 - t / (swallowDuration / 1000);
                    double decay = (2 - t_ratio) * t_ratio;

                    double baseFreq = 500 + 400 * Math.sin(t * 15);
                    double omega = 2 * Math.PI * baseFreq;

                    // 三层频率叠加
                    double wave1 = 0.4 * Math.sin(omega * t);
                    double wave2 = 0.25 * Math.sin(omega * 1.2 * t);
                    double wave3 = 0.15 * Math.sin(omega * 0.8 * t);

                    swallow[i] = (short) ((wave1 + wave2 + wave3) * decay * Short.MAX_VALUE * 0.28);
                }
                return shortsToBytes(swallow);

            case "small_sip":
                // 小口喝声与默认声音相同
                return synthesizeDefaultSound();

            case "big_gulp":
                // 大口喝声 - 更持久的低频模拟
                double gulpDuration = 400;
                int gulpBuffer = (int) ((sampleRate * gulpDuration) / 1000);
                short[] gulp = new short[gulpBuffer];

                for (int i = 0; i < gulpBuffer; i++) {
                    double t = i / (double) sampleRate;
                    double t_ratio = 1 - t / (gulpDuration / 1000);
                    double decay = (2 - t_ratio) * t_ratio;

                    double frequency = 600 + 300 * Math.sin(t * 10);
                    double omega = 2 * Math.PI * frequency;

                    double wave1 = 0.4 * Math.sin(omega * t);
                    double wave2 = 0.2 * Math.sin(omega * 1.5 * t);

                    gulp[i] = (short) ((wave1 + wave2) * decay * Short.MAX_VALUE * 0.35);
                }
                return shortsToBytes(gulp);

            case "gargle":
                // 漱口声 - 波动频率模拟swish
                double gargleDuration = 500;
                int gargleBuffer = (int) ((sampleRate * gargleDuration) / 1000);
                short[] gargle = new short[gargleBuffer];

                for (int i = 0; i < gargleBuffer; i++) {
                    double t = i / (double) sampleRate;
                    double decay = easeInOut(1 - (t / (gargleDuration / 1000)));

                    double f1 = 600 + 400 * Math.sin(t * 14);
                    double f2 = 1000 + 500 * Math.sin(t * 20);

                    double w1 = 0.3 * Math.sin(2 * Math.PI * f1 * t);
                    double w2 = 0.2 * Math.sin(2 * Math.PI * f2 * t);
                    double w3 = 0.1 * Math.sin(2 * Math.PI * (f1 + f2) * t);

                    gargle[i] = (short) ((w1 + w2 + w3) * decay * Short.MAX_VALUE * 0.23);
                }
                return shortsToBytes(gargle);

            case "cup_clink":
                // 杯碰撞声 - 起始高频瞬态再衰减成铃音
                double clinkDuration = 150;
                int clinkBuffer = (int) ((sampleRate * clinkDuration) / 1000);
                short[] clink = new short[clinkBuffer];

                for (int i = 0; i < clinkBuffer; i++) {
                    double t = i / (double) sampleRate;
                    double ratio = 1 - t / (clinkDuration / 1000);
                    double decay = 0;
                    if (ratio != 0) {
                        // 2^(-10 * ratio) is about 0.001 at the first sample, where ratio is 1,
                        // and approaches 1 as ratio nears 0 at the last sample.
                        decay = Math.pow(2, -10 * ratio);
                    }

                    // sin(4000πt) is a 2000 Hz tone. The next two lines give 3000 Hz and 4000 Hz.
                    double wave1 = 0.5 * Math.sin(4000 * Math.PI * t);  // 高频共振
                    double wave2 = 0.3 * Math.sin(6000 * Math.PI * t);  // 泛音
                    double wave3 = 0.2 * Math.sin(8000 * Math.PI * t);

                    clink[i] = (short) ((wave1 + wave2 + wave3) * decay * Short.MAX_VALUE * 0.2);
                }
                return shortsToBytes(clink);

            case "straw":
                // 吸管吸声 - 低频循环模拟气流声
                double strawDuration = 550;
                int strawBuffer = (int) ((sampleRate * strawDuration) / 1000);
                short[] straw = new short[strawBuffer];

                for (int i = 0; i < strawBuffer; i++) {
                    double t = i / (double) sampleRate;
                    double decay = easeInOut(1 - (t / (strawDuration / 1000)));

                    double freq = 800 + 600 * Math.sin(t * 18);
                    double omega = 2 * Math.PI * freq;

                    double w1 = 0.35 * Math.sin(omega * t);
                    double w2 = 0.2 * Math.sin(1.8 * omega * t);

                    straw[i] = (short) ((w1 + w2) * decay * Short.MAX_VALUE * 0.24);
                }
                return shortsToBytes(straw);

            case "bottle_open":
                // 瓶开声 - 冲击声衰减
                double boDuration = 250;
                int boBuffer = (int) ((sampleRate * boDuration) / 1000);
                short[] bo = new short[boBuffer];

                for (int i = 0; i < boBuffer; i++) {
                    double t = i / (double) sampleRate;
                    double ratio = 1 - t / (boDuration / 1000);
                    double decay = 0;
                    if (ratio != 0) {
                        decay = Math.pow(2, -10 * ratio);
                    }

                    // The frequency falls 2400 Hz per second, from 1200 Hz at t = 0 to 600 Hz at
                    // the 0.25 s end.
                    double freq = 1200 - t * 800 * 3;
                    double omega = 2 * Math.PI * freq;

                    double w1 = 0.4 * Math.sin(omega * t);
                    double w2 = 0.2 * Math.sin(omega * 2 * t);

                    bo[i] = (short) ((w1 + w2) * decay * Short.MAX_VALUE * 0.28);
                }
                return shortsToBytes(bo);

            // Both "none" and any unrecognised name yield the default chirp.
            case "none":
            default:
                return synthesizeDefaultSound();
        }
    }

    /**
     * Quadratic ease-in-out on [0, 1]: below 0.5 it is 2t², and above it is the mirror curve. For
     * example, 0.25 gives 0.125 and 0.75 gives 0.875.
     */
    public double easeInOut(double t) {
        return t < 0.5 ? 2 * t * t : 1 - Math.pow(-2 * t + 2, 2) / 2;
    }

    /**
     * Writes each sample low byte first, the little-endian order ENCODING_PCM_16BIT expects.
     * 0x1234 becomes 0x34, 0x12, and the sign-preserving shift turns -1 into 0xFF, 0xFF. The
     * caller's array is zeroed in place, so it cannot be reused afterwards.
     */
    public byte[] shortsToBytes(short[] samples) {
        byte[] bytes = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            bytes[i * 2] = (byte) (samples[i] & 0xFF);
            bytes[i * 2 + 1] = (byte) (samples[i] >> 8);
            samples[i] = 0; // 清理临时数组
        }
        return bytes;
    }

    public void playSound(String soundType) {
        // Null, empty and "none" produce no sound and create no AudioTrack.
        if (soundType == null || soundType.isEmpty() || "none".equals(soundType)) {
            return; // 静音
        }

        try {
            byte[] soundData = synthesizeSound(soundType);
            // The track buffer is the larger of the platform minimum and the clip size, because
            // MODE_STATIC must hold the whole clip. The 600 ms water_flow clip is 52920 bytes.
            int bufferSize = AudioTrack.getMinBufferSize(
                    44100,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT
            );

            AudioTrack audioTrack = new AudioTrack(
                    AudioManager.STREAM_MUSIC,
                    44100,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    Math.max(bufferSize, soundData.length),
                    AudioTrack.MODE_STATIC
            );

            audioTrack.setStereoVolume(0.4f, 0.4f);  // 音量设为40%
            // In static mode the data is written before play(), and play() then starts from the
            // loaded buffer.
            audioTrack.write(soundData, 0, soundData.length);
            audioTrack.play();

            try {
                // 700 ms exceeds the longest clip of 600 ms, so release only happens after
                // playback. The calling thread is blocked for the whole wait.
                Thread.sleep(700);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            audioTrack.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
