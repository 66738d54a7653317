package com.garlafen.ondemand.riderapp.framework.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module's bindings come from RepoModuleDeclaration, which this file only passes to
 * Koin's module builder.
 */
val repoModule: Module = module(moduleDeclaration = RepoModuleDeclaration)
