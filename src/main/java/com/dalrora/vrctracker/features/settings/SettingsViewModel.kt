/*
 * Backs up and restores the app's local avatars, users, notes and worlds as a single JSON file for
 * the settings screen. Export reads all four repositories on the IO dispatcher, wraps them in a
 * DBContainer, serializes it and writes it through a file descriptor the caller supplies. Import
 * opens a content URI, parses the same container shape and, if any rows are present, replaces the
 * database contents inside one Room transaction. Each outcome is posted as a one-shot event on
 * settingsEvents from a background thread, so the view learns results only by observing that
 * stream.
 */
package com.dalrora.vrctracker.features.settings

import android.content.ContentResolver
import android.net.Uri
import android.os.ParcelFileDescriptor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction

import com.google.gson.Gson
import com.hadilq.liveevent.LiveEvent
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.db.AppRoomDatabase
import com.dalrora.vrctracker.common.model.DBContainer
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository
import com.dalrora.vrctracker.common.repository.note.ILocalNoteRepository
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository
import com.dalrora.vrctracker.common.repository.world.ILocalWorldRepository
import com.dalrora.vrctracker.common.view.MVPVView
import com.dalrora.vrctracker.common.viewModel.BaseViewModel
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents

import io.reactivex.disposables.CompositeDisposable

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val roomDatabase: AppRoomDatabase,
    private val localAvatarRepository: ILocalAvatarRepository,
    private val userRepository: ILocalUserRepository,
    private val noteRepository: ILocalNoteRepository,
    private val worldRepository: ILocalWorldRepository
) : BaseViewModel() {

    override val subscriptions = CompositeDisposable()
    /**
     * LiveEvent hands each posted value to observers once, so a result is not replayed to an
     * observer that subscribes again later.
     */
    override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent()

    private val mutableSettingsEvents: MutableLiveData<SettingsResponseEvents> = LiveEvent()
    val settingsEvents: LiveData<SettingsResponseEvents>
        get() = mutableSettingsEvents

    private val configuredGson = Gson().newBuilder().excludeFieldsWithoutExposeAnnotation().create()

    fun init(view: MVPVView) {
        view.setupView()
    }

    /**
     * This coroutine only opens the stream. Reading and restoring run in a second coroutine that
     * importDataFromJsonFile launches in viewModelScope, so the Job returned here can complete
     * before the restore does. A missing file and a null stream both end as NoFileFound.
     */
    fun importFromJson(contentResolver: ContentResolver, fileURI: Uri) = viewModelScope.launch(Dispatchers.IO) {
        try {
            Logger.d("URI path - ${fileURI.path}")

            val stream = contentResolver.openInputStream(fileURI)
            if (stream != null) {
                importDataFromJsonFile(stream)
            } else {
                informNoBackupFound()
            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            informNoBackupFound()
        }
    }

    /**
     * If all four tables are empty, nothing is written and NothingToBackup is posted instead. Any
     * exception from the reads, the serialization or the write is turned into BackupFailed.
     */
    fun saveDBToSDJson(descriptor: ParcelFileDescriptor?) = viewModelScope.launch(Dispatchers.IO) {
        try {
            val selectedAvatars = localAvatarRepository.getAllAvatars()
            val selectedUsers = userRepository.getAllUsers()
            val selectedNotes = noteRepository.getAllNotes()
            val selectedWorlds = worldRepository.getAllWorlds()

            if (selectedAvatars.isEmpty() && selectedUsers.isEmpty() && selectedNotes.isEmpty() && selectedWorlds.isEmpty()) {
                mutableSettingsEvents.postValue(NothingToBackup())
            } else {
                val dbContainer = DBContainer(selectedUsers, selectedAvatars, selectedNotes, selectedWorlds)
                val json: String = configuredGson.toJson(dbContainer)

                writeFile(descriptor, json)
                processBackUpSuccess()
            }
        } catch (e: Exception) {
            Logger.e("Failed")
            e.printStackTrace()
            processBackUpFailure()
        }
    }

    /**
     * The use block closes the output stream, and finally closes the descriptor whether the write
     * succeeds or fails. Caught exceptions are rethrown so that saveDBToSDJson reports the
     * failure.
     */
    private fun writeFile(descriptor: ParcelFileDescriptor?, json: String) {
        try {
            FileOutputStream(descriptor?.fileDescriptor).use { fileOutputStream ->
                fileOutputStream.write(json.toByteArray())
            }
        } catch (e: FileNotFoundException) {
            throw e
        } catch (e: IOException) {
            throw e
        } finally {
            descriptor?.close()
        }
    }

    private fun informNoBackupFound() {
        mutableSettingsEvents.postValue(NoFileFound())
    }

    private fun processRestoreSuccess() {
        mutableSettingsEvents.postValue(RestoreSuccess())
    }

    private fun processBackUpSuccess() {
        mutableSettingsEvents.postValue(BackupSuccess())
    }

    private fun processBackUpFailure() {
        mutableSettingsEvents.postValue(BackupFailed())
    }

    private fun processRestoreFailure() {
        mutableSettingsEvents.postValue(RestoreFailed())
    }

    /**
     * An empty backup is reported as FailFileEmpty, a separate event from RestoreFailed.
     */
    private fun processNothingToRestore() {
        mutableSettingsEvents.postValue(FailFileEmpty())
    }

    private fun importDataFromJsonFile(stream: InputStream) = viewModelScope.launch(Dispatchers.IO) {
        try {
            // available() is only an estimate, so read the stream to its end
            val buffer = stream.use { it.readBytes() }
            val json = String(buffer, charset("UTF-8"))

            Logger.d("Json is - $json")
            // Gson returns null for empty input, so an empty file falls back to a default
            // DBContainer instead of a null container.
            val data = Gson().fromJson(json, DBContainer::class.java) ?: DBContainer()
            val selectedAvatars = data.selectedAvatars
            val selectedUsers = data.selectedUsers
            val selectedNotes = data.selectedNotes
            val selectedWorlds = data.selectedWorlds

            // A file that holds one note and no other rows still counts as non-empty. It goes on
            // to wipe every table and leaves only that note.
            if (selectedAvatars.isEmpty() && selectedUsers.isEmpty() && selectedNotes.isEmpty() && selectedWorlds.isEmpty()) {
                processNothingToRestore()
            } else {
                // Restore replaces rather than merges: every table is wiped before the backup rows
                // go in, all in one transaction, so a row that fails keeps the old data.
                roomDatabase.withTransaction {
                    roomDatabase.clearAllTables()
                    localAvatarRepository.insertAll(selectedAvatars)
                    userRepository.insertAll(selectedUsers)
                    noteRepository.insertAll(selectedNotes)
                    worldRepository.insertAll(selectedWorlds)
                }
                // This is posted only after the transaction commits. An exception inside the
                // transaction rolls it back and reaches the catch block below, which posts
                // RestoreFailed.
                processRestoreSuccess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            processRestoreFailure()
        }
    }
}
